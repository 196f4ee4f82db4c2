/*
 * Wires the online tab strip to a three-column grid of remote items: tab position 0 shows
 * LogoCatalog.wallpaperUrls and position 1 shows LogoCatalog.logoUrls. The constructor first fills
 * the grid from LogoCatalog.selectedOnlineTab, which holds the chosen position plus one, so the
 * grid reopens on the list picked last. Selecting a tab swaps in a new LogoGridAdapter and updates
 * that shared value. Reselecting a tab reloads the same list.
 */
package app.textstyle;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.material.tabs.TabLayout;

import adapters.LogoGridAdapter;
import k3.LogoCatalog;

public final class OnlineTabsHandler
{
    public TabLayout tab;
    public RecyclerView onlineRecyclerView;

    public OnlineTabsHandler(final Context context, Activity activity)
    {
        // Both views come from the activity's current layout, so the constructor must run after
        // that layout is set, or the calls below fail on a missing view.
        tab = activity.findViewById(R.id.onlineTabs);
        onlineRecyclerView = activity.findViewById(R.id.onlineRecyclerView);

        // Three items per row, so nine items fill three rows.
        GridLayoutManager layout = new GridLayoutManager(context, 3);
        onlineRecyclerView.setLayoutManager(layout);


        // Any other stored value, such as 0, leaves the grid with no adapter until a tab is
        // selected.
        if(LogoCatalog.selectedOnlineTab == 1)
        {
            // The grid is first emptied, then given a new adapter over the current list.
            LogoGridAdapter adapter = null;
            onlineRecyclerView.setAdapter(adapter);
            adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, context);
            onlineRecyclerView.setAdapter(adapter);
            LogoCatalog.selectedOnlineTab = 1;
            onlineRecyclerView.invalidate();

        }

        if(LogoCatalog.selectedOnlineTab == 2)
        {
            LogoGridAdapter adapter = null;
            onlineRecyclerView.setAdapter(adapter);
            adapter = new LogoGridAdapter(LogoCatalog.logoUrls, context);
            onlineRecyclerView.setAdapter(adapter);
            LogoCatalog.selectedOnlineTab = 2;
            onlineRecyclerView.invalidate();
        }



        // In the reselected and selected callbacks, the tab position picks the list.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab only shows a message. The grid keeps its items until the next
                // selection callback swaps them.
                if(tab.getPosition()==0 || tab.getPosition()==1)
                {
                    Toast.makeText(context, "Got", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Reloads the list but leaves selectedOnlineTab unchanged, unlike onTabSelected.
                if (tab.getPosition()==0)
                {
                    LogoGridAdapter adapter = null;
                    onlineRecyclerView.setAdapter(adapter);
                    adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, context);
                    onlineRecyclerView.setAdapter(adapter);
                }

                if (tab.getPosition()==1)
                {
                    LogoGridAdapter adapter = null;
                    onlineRecyclerView.setAdapter(adapter);
                    adapter = new LogoGridAdapter(LogoCatalog.logoUrls, context);
                    onlineRecyclerView.setAdapter(adapter);
                }
            }

            // Position plus one is stored, so position 1 stores 2, which matches the values the
            // constructor reads.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==0)
                {
                    LogoGridAdapter adapter = null;
                    onlineRecyclerView.setAdapter(adapter);
                    adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, context);
                    onlineRecyclerView.setAdapter(adapter);
                    LogoCatalog.selectedOnlineTab = 1;
                }

                if (tab.getPosition()==1)
                {
                    LogoGridAdapter adapter = null;
                    onlineRecyclerView.setAdapter(adapter);
                    adapter = new LogoGridAdapter(LogoCatalog.logoUrls, context);
                    onlineRecyclerView.setAdapter(adapter);
                    LogoCatalog.selectedOnlineTab = 2;
                }
            }
        });

    }
}
