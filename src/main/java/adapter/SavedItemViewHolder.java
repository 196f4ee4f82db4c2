/*
 * Saved-logo list entry: a tap shows the saved image at its position in SavedActivity's preview
 * view and keeps the same path, parsed as a Uri, in SavedActivity.sharedImageUri.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarovan.a3dlogomaker.activities.SavedActivity;
import com.ffgamers.logomaker.a3dlogomaker.R;

import k3.LogoCatalog;

public final class SavedItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public SavedItemViewHolder(Context context, View itemView) {
      super(itemView);
      this.context = context;
      this.imageView = itemView.findViewById(R.id.itemadded);
      this.imageView.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         // Both lines read the same list entry by layout position. Nothing catches exceptions
         // here, so a position outside LogoCatalog.savedImagePaths throws from the click.
         Glide.with(this.context).asBitmap().load(LogoCatalog.savedImagePaths.get(this.getLayoutPosition())).into(SavedActivity.saveImageView);
         SavedActivity.sharedImageUri = Uri.parse(LogoCatalog.savedImagePaths.get(this.getLayoutPosition()));
      }

   }
}
