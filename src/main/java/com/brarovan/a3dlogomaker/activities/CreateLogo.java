/*
 * Runs the logo editing screen. onCreate finds every control, makes this activity the click
 * listener and the bottom-bar listener, fills the shared gallery path list from the media store
 * and starts ad loading. Each tab click in onClick gives one of three six-column grids a new
 * adapter, shows a panel through TabVisibilityHelper and records the choice in static LogoCatalog
 * fields. The canvas is a StickerView over a background ImageView, both held in static fields, and
 * saving hands the StickerView to SaveLogoTask. The bottom bar switches among four top-level
 * panels.
 */
package com.brarovan.a3dlogomaker.activities;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brarovan.a3dlogomaker.sticker.StickerView;
import com.ffgamers.logomaker.a3dlogomaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.logo.AdDebugSetup;
import app.logo.AppUtils;

import app.textstyle.BoldButtonListener;
import app.textstyle.ColorPickerState;
import app.textstyle.FillColorListener;
import app.textstyle.GradientEndColorListener;
import app.textstyle.GradientStartColorListener;
import app.textstyle.ItalicButtonListener;
import app.textstyle.OnlineTabsHandler;
import app.textstyle.ShadowColorListener;
import app.textstyle.StrikeThruButtonListener;
import app.textstyle.StrokeColorListener;
import app.textstyle.StrokeStyleListener;
import app.textstyle.TextStyleEditor;
import app.textstyle.UnderlineButtonListener;

import adapter.BitmapReceiver;

import adapters.BackgroundAdapter;
import adapters.ColorAdapter;
import adapters.ColorListAdapter;
import adapters.FontAdapter;
import adapters.GalleryAdapter;
import adapters.LogoShapeAdapter;
import adapters.TextureAdapter;

import createlogo.ExitNoListener;
import createlogo.ExitYesListener;
import createlogo.ImageLoadListener;

import tabs.TabVisibilityHelper;

import helpers.AdHelper;

import controllers.BorderSeekBarController;
import controllers.LogoOpacityController;

import k3.CancelDialogListener;
import k3.LogoCatalog;
import k3.SaveLogoTask;
import k3.TextInputOkListener;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * One click listener serves every tab and button registered in onCreate. onClick tells them apart
 * by comparing the clicked view with the stored fields, which for views is an identity check.
 */
public class CreateLogo extends AppCompatActivity  implements View.OnClickListener, AnimatedBottomBar.OnTabSelectListener {
    /**
     * Grid for background items. Its adapter is replaced when a grid-based background tab is
     * picked, and most logo and text tabs set it to null.
     */
    public RecyclerView bgRecycler;

    /**
     * Grid for logo items. Grid-based background tabs and the font, color and texture text tabs
     * set its adapter to null.
     */
    public RecyclerView logoRecycler;

    /**
     * Background tabs. Each one is registered with this listener in onCreate and matched in
     * onClick.
     */
    public TextView templatesTab;
    public TextView bgColorPickerTab;
    public TextView bgGradientTab;
    public TextView bgOpacityTab;

    public TextView loadLogosTab;
    public TextView logoShapeTab;
    public TextView logoColorsTab;
    public TextView logoOpacityTab;

    public TextView uploadNewTab;
    public TextView uploadNewLogoTab;

    public TextView addTextTab;
    public TextView addFontTab;
    public TextView textColorTab;
    public TextView textTextureTab;
    public TextView textSettingTab;

    /**
     * Handed to BorderSeekBarController together with the opacity bar and the four border bars.
     */
    public ColorSeekBar strokeColorSeek;
    public ScrollView bgSettingLayout;
    public SeekBar bgOpacitySeek;
    public SeekBar borderStrokeSeek;
    public  SeekBar borderSizeSeek;
    public SeekBar borderGapsSeek;
    public SeekBar borderRoundSeek;
    public RelativeLayout gradientLayout;


    public RelativeLayout logoSettingLayout;
    public SeekBar logoOpacitySeek;

    public RelativeLayout addTextLayout;
    public ScrollView textSettingScroll;

    public RecyclerView textRecycler;

    public ImageView pngButton;
    public ImageView jpgButton;

    public TextView resetAllButton;
    public TextView addOnlineItemsButton;
    /**
     * Static, so every instance shares it and each onCreate overwrites it. The lint warning about
     * a view held in a static field is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView stickerBack;

    /**
     * Static and reassigned in onCreate. The save, reset and handle-toggle branches of onClick all
     * act on it.
     */
    public static StickerView stickerView;

    /**
     * Made visible by the online items button, which also sets LogoCatalog.onlineOpen.
     */
    @SuppressLint("StaticFieldLeak")
    public  static RelativeLayout onlineLayout;
    public RelativeLayout bgMenuLoadingLayout;
    public RelativeLayout logoMenuLoadingLayout;
    public RelativeLayout textMenuLoadingLayout;
    public RelativeLayout saveMenuLayout;

    /**
     * Static and created at the end of onCreate. onBackPressed, onRestart and onResume use it, so
     * they rely on onCreate having run first.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdHelper adHelper;

    @Override
    public final void onBackPressed() {
        // The banner is requested before the dialog appears. super.onBackPressed is not called, so
        // back only opens this confirmation, and what happens on OK depends on ExitYesListener.
        adHelper.loadBannerAd();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Saved ?");
        builder.setMessage("Have you saved your work ! After OK all data will lost.");
        builder.setPositiveButton(android.R.string.yes, new ExitYesListener(this));
        builder.setNegativeButton(android.R.string.no, new ExitNoListener());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.create().show();
    }
    @Override
    public void onClick(View v) {
        // background
        if(v.equals(templatesTab)){
            // Clearing the logo grid leaves only the background grid filled. The last argument of
            // applyTemplatesColors differs for each background tab: 1 templates, 2 color picker, 3
            // gradient, 4 upload, 5 opacity.
            this.logoRecycler.setAdapter(null);
            // Mode 1 is used by every grid-based background tab. The gradient tab uses 3 and the
            // opacity tab uses 2.
            TabVisibilityHelper.showBackgroundPanel(1,bgRecycler,bgSettingLayout,gradientLayout);
            LogoCatalog.selectedTab =1;
            BackgroundAdapter backgroundAdapter = new BackgroundAdapter(LogoCatalog.backgroundItems, this);
            bgRecycler.setAdapter(backgroundAdapter);
            AppUtils.applyTemplatesColors(this,this,1);
        }else if(v.equals(bgColorPickerTab)){
            this.logoRecycler.setAdapter(null);
            TabVisibilityHelper.showBackgroundPanel(1,bgRecycler,bgSettingLayout,gradientLayout);
            LogoCatalog.selectedTab = 1;
            ColorAdapter colorAdapter = new ColorAdapter(LogoCatalog.colorItems, this);
            bgRecycler.setAdapter(colorAdapter);
            AppUtils.applyTemplatesColors(this,this,2);
        } else if (v.equals(bgGradientTab)) {
            // Unlike the grid tabs, this branch leaves the logo grid's adapter as it is. Each
            // click builds a fresh ColorPickerState, and both color bars get new listeners that
            // wrap it.
            LogoCatalog.selectedTab = 1;
            TabVisibilityHelper.showBackgroundPanel(3,bgRecycler,bgSettingLayout,gradientLayout);
            ColorPickerState pickerState = new ColorPickerState(this);
            ColorSeekBar fillColorBar = findViewById(R.id.color1_seekbar);
            pickerState.fillColorSeekBar = fillColorBar;
            ColorSeekBar strokeColorBar = pickerState.activity.findViewById(R.id.color2_seekbar);
            pickerState.strokeColorSeekBar = strokeColorBar;
            fillColorBar.setOnColorChangeListener(new FillColorListener(pickerState));
            strokeColorBar.setOnColorChangeListener(new StrokeColorListener(pickerState));
            AppUtils.applyTemplatesColors(this,this,3);
        } else if (v.equals(bgOpacityTab)) {
            TabVisibilityHelper.showBackgroundPanel(2,bgRecycler,bgSettingLayout,gradientLayout);
            // Opacity is reset to 255 each time the tab opens. The four border bars are loaded
            // from the values stored in LogoCatalog. SeekBar.setProgress notifies a registered
            // change listener when the value changes.
            bgOpacitySeek.setProgress(255);
            borderStrokeSeek.setProgress(LogoCatalog.borderWidth);
            borderSizeSeek.setProgress(LogoCatalog.borderDashWidth);
            borderGapsSeek.setProgress(LogoCatalog.borderDashGap);
            borderRoundSeek.setProgress(LogoCatalog.borderRadius);
            AppUtils.applyTemplatesColors(this,this,5);
        }else if (v.equals(uploadNewTab)) {
            this.logoRecycler.setAdapter(null);
            TabVisibilityHelper.showBackgroundPanel(1,bgRecycler,bgSettingLayout,gradientLayout);
            LogoCatalog.selectedTab = 1;
            // galleryPaths is filled in onCreate from the media store. If the device has no
            // images, this grid is empty.
            GalleryAdapter stockAdapter = new GalleryAdapter(LogoCatalog.galleryPaths, this);
            bgRecycler.setAdapter(stockAdapter);
            AppUtils.applyTemplatesColors(this,this,4);
        }
        // logo design
        // when load logos button are selecte the shape adepter is loaded in this case and same for others
        else if (v.equals(loadLogosTab)) {
            // Logo tabs mirror the background ones: they clear the background grid, set
            // selectedTab and give the logo grid a new adapter. Load Logos and Logo Colors set
            // selectedTab to 1, while Logo Shape and the upload tab set it to 2.
            this.bgRecycler.setAdapter(null);
            LogoCatalog.selectedTab = 1;
            TabVisibilityHelper.showLogoPanel(1,logoRecycler,logoSettingLayout);
            // The same adapter class serves the logo items here and the shape list in the Logo
            // Shape branch. Only the list and selectedTab differ.
            LogoShapeAdapter logoAdapterShape = new LogoShapeAdapter(LogoCatalog.logoItems, this);
            logoRecycler.setAdapter(logoAdapterShape);
            AppUtils.applyLoadLogosColors(this,this,1);
        } else if (v.equals(logoColorsTab)) {
            this.bgRecycler.setAdapter(null);
            LogoCatalog.selectedTab = 1;
            TabVisibilityHelper.showLogoPanel(1,logoRecycler,logoSettingLayout);
            ColorListAdapter logoAdapterColor = new ColorListAdapter(LogoCatalog.colorPresets, this);
            logoRecycler.setAdapter(logoAdapterColor);
            AppUtils.applyLoadLogosColors(this,this,3);
        } else if (v.equals(logoOpacityTab)) {
            // Opacity leaves both grids and selectedTab untouched, shows logo mode 2 and resets
            // the bar to 255.
            TabVisibilityHelper.showLogoPanel(2,logoRecycler,logoSettingLayout);
            logoOpacitySeek.setProgress(255);
            AppUtils.applyLoadLogosColors(this,this,4);
        } else if (v.equals(logoShapeTab)) {
            this.bgRecycler.setAdapter(null);
            LogoCatalog.selectedTab = 2;
            TabVisibilityHelper.showLogoPanel(1,logoRecycler,logoSettingLayout);
            LogoShapeAdapter logoAdapterShape = new LogoShapeAdapter(LogoCatalog.logoShapes, this);
            logoRecycler.setAdapter(logoAdapterShape);
            AppUtils.applyLoadLogosColors(this,this,2);
        } else if (v.equals(uploadNewLogoTab)) {
            this.bgRecycler.setAdapter(null);
            TabVisibilityHelper.showLogoPanel(1,logoRecycler,logoSettingLayout);
            LogoCatalog.selectedTab = 2;
            // Uses the same gallery list as the background upload tab, but puts it in the logo
            // grid with selectedTab 2.
            GalleryAdapter stockAdapter = new GalleryAdapter(LogoCatalog.galleryPaths, this);
            logoRecycler.setAdapter(stockAdapter);
            AppUtils.applyLoadLogosColors(this,this,5);
        }
        // text area
        else if (v.equals(addTextTab)) {
            // Adding text neither clears a grid nor changes selectedTab.
            TabVisibilityHelper.showTextPanel(1,textRecycler,textSettingScroll,addTextLayout);

            // The dialog holds a single-line text field, and TextInputOkListener receives that
            // EditText. show() returns at once, so applyTextColors runs while the dialog is still
            // open.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Text");
            EditText editText = new EditText(this);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(editText);
            builder.setPositiveButton("OK", new TextInputOkListener(this,editText));
            builder.setNegativeButton("Cancel", new CancelDialogListener());
            builder.create().show();
            AppUtils.applyTextColors(this,this,1);

        } else if (v.equals(addFontTab)) {
            // Font, color and texture tabs all clear both other grids and use text mode 2. Only
            // the color tab sets selectedTab, to 2.
            this.logoRecycler.setAdapter(null);
            this.bgRecycler.setAdapter(null);
            TabVisibilityHelper.showTextPanel(2,textRecycler,textSettingScroll,addTextLayout);
            FontAdapter fontAdapter = new FontAdapter(LogoCatalog.fontItems, this);
            textRecycler.setAdapter(fontAdapter);
            AppUtils.applyTextColors(this,this,2);

        } else if (v.equals(textColorTab)) {
            this.logoRecycler.setAdapter(null);
            this.bgRecycler.setAdapter(null);
            TabVisibilityHelper.showTextPanel(2,textRecycler,textSettingScroll,addTextLayout);
            LogoCatalog.selectedTab = 2;
            // Uses the same colorPresets list as the logo color tab. Here it goes into the text
            // grid, and selectedTab is 2 instead of 1.
            ColorListAdapter textColorAdapter = new ColorListAdapter(LogoCatalog.colorPresets, this);
            textRecycler.setAdapter(textColorAdapter);
            AppUtils.applyTextColors(this,this,3);
        } else if (v.equals(textTextureTab)) {
            this.logoRecycler.setAdapter(null);
            this.bgRecycler.setAdapter(null);
            TabVisibilityHelper.showTextPanel(2,textRecycler,textSettingScroll,addTextLayout);
            TextureAdapter stockAdapter = new TextureAdapter(LogoCatalog.textureItems, this);
            textRecycler.setAdapter(stockAdapter);
            AppUtils.applyTextColors(this,this,4);

        } else if (v.equals(textSettingTab)) {
            TabVisibilityHelper.showTextPanel(3,textRecycler,textSettingScroll,addTextLayout);
            // Every click builds a new TextStyleEditor and registers it with all the text seek
            // bars, style buttons and color bars below, in place of the ones from the previous
            // click. Each view is looked up through t.activity.
            TextStyleEditor t = new TextStyleEditor(this, this);
            t.opacitySeekBar = t.activity.findViewById(R.id.textOpacity);
            t.opacitySeekBar.setOnSeekBarChangeListener(t);
            t.strokeWidthSeekBar = t.activity.findViewById(R.id.strokeSize);
            t.strokeWidthSeekBar.setOnSeekBarChangeListener(t);
            t.strokeMiterSeekBar = t.activity.findViewById(R.id.strokMiter);
            t.strokeMiterSeekBar.setOnSeekBarChangeListener(t);
            t.shadowRadiusSeekBar = t.activity.findViewById(R.id.xseek);
            t.shadowRadiusSeekBar.setOnSeekBarChangeListener(t);
            t.shadowDxSeekBar = t.activity.findViewById(R.id.yseek);
            t.shadowDxSeekBar.setOnSeekBarChangeListener(t);
            t.shadowDySeekBar = t.activity.findViewById(R.id.zseek);
            t.shadowDySeekBar.setOnSeekBarChangeListener(t);
            t.shadowRadiusInvSeekBar = t.activity.findViewById(R.id.mxseek);
            t.shadowRadiusInvSeekBar.setOnSeekBarChangeListener(t);

            t.shadowDxInvSeekBar = t.activity.findViewById(R.id.myseek);
            t.shadowDxInvSeekBar.setOnSeekBarChangeListener(t);
            t.shadowDyInvSeekBar = t.activity.findViewById(R.id.mzseek);
            t.shadowDyInvSeekBar.setOnSeekBarChangeListener(t);
            t.letterSpacingSeekBar = t.activity.findViewById(R.id.spaceseek);
            t.letterSpacingSeekBar.setOnSeekBarChangeListener(t);
            // Each of the four style buttons gets its own listener object, and all four wrap the
            // same editor.
            ImageView bold = t.activity.findViewById(R.id.bold);
            bold.setOnClickListener(new BoldButtonListener(t));
            ImageView itelic = t.activity.findViewById(R.id.itelic);
            itelic.setOnClickListener(new ItalicButtonListener(t));
            ImageView underline = t.activity.findViewById(R.id.underline);
            underline.setOnClickListener(new UnderlineButtonListener(t));
            ImageView strikeThrow = t.activity.findViewById(R.id.strikethrow);
            strikeThrow.setOnClickListener(new StrikeThruButtonListener(t));
            // The gradient start, gradient end, stroke and shadow color bars likewise each get a
            // listener wrapping the same editor.
            ColorSeekBar gradientStartBar = t.activity.findViewById(R.id.gra1_seekbar);
            gradientStartBar.setOnColorChangeListener(new GradientStartColorListener(t));
            ColorSeekBar gradientEndBar = t.activity.findViewById(R.id.gra2_seekbar);
            gradientEndBar.setOnColorChangeListener(new GradientEndColorListener(t));
            ColorSeekBar strokeColors = t.activity.findViewById(R.id.strokeColors);
            strokeColors.setOnColorChangeListener(new StrokeStyleListener(t));
            ColorSeekBar shadowcolor = t.activity.findViewById(R.id.shadowcolor);
            shadowcolor.setOnColorChangeListener(new ShadowColorListener(t));

            // Mode 5 is applied only after every listener has been wired.
            AppUtils.applyTextColors(this,this,5);


        }
        else if (v.equals(pngButton)) {
            // When handlesHidden starts false, it is set to true and redrawn before the save task
            // starts, then set back to false, so the user's handlesHidden state is the same after
            // saving. When handlesHidden is already true, the task runs with no change to it.
            if (!stickerView.handlesHidden) {
                stickerView.handlesHidden = true;
                stickerView.invalidate();
                new SaveLogoTask(this,stickerView).execute();
                stickerView.handlesHidden = false;
                stickerView.invalidate();
            } else {
                new SaveLogoTask( this,stickerView).execute();

            }
            // The interstitial is requested after the save task has started, whichever branch ran.
            adHelper.showInterstitialAd();
        } else if (v.equals(jpgButton)) {
            // Unlike the PNG branch, handlesHidden is only ever set to true here and is not
            // restored, so after a JPG save it stays true.
            if (!stickerView.handlesHidden) {
                stickerView.handlesHidden = true;
                stickerView.invalidate();
            }
            // The task starts only after the handles are hidden and the view has been told to
            // redraw.
            new SaveLogoTask(this,stickerView).execute();
            adHelper.showInterstitialAd();
        } else if (v.equals(stickerBack)) {
            // Tapping the background view flips handlesHidden and redraws. The early return skips
            // everything after the if-chain.
            stickerView.handlesHidden = !stickerView.handlesHidden;
            stickerView.invalidate();
            return;
        }
        else if (v.equals(resetAllButton)) {
            // Reset removes every sticker. It clears the color filter, background drawable and
            // bitmap before setting the transparent drawable, so none of them stays on the
            // background view.
            stickerView.clearStickers();
            stickerBack.setColorFilter(null);
            stickerBack.setBackground(null);
            stickerBack.setImageBitmap(null);
            stickerBack.setImageResource(R.drawable.ic_transparent);
        } else if (v.equals(addOnlineItemsButton)) {
            // The handler is not stored here. The online layout is then shown, and onlineOpen
            // records that it is open.
            new OnlineTabsHandler(this, this);
            onlineLayout.setVisibility(View.VISIBLE);
            LogoCatalog.onlineOpen = true;
            adHelper.loadBannerAd();
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any findViewById below, or every lookup returns null.
        setContentView(R.layout.new_logo);
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, for
        // example for the Add Text dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        AnimatedBottomBar btmBar = findViewById(R.id.bottom_bar);
        btmBar.setOnTabSelectListener(this);
        bgMenuLoadingLayout = findViewById(R.id.bgmenuloadinglayout);
        logoMenuLoadingLayout = findViewById(R.id.logomenuloadinglayout);
        textMenuLoadingLayout = findViewById(R.id.textmenuloadinglayout);
        saveMenuLayout = findViewById(R.id.savemenuLayout);
        // Mode 1 equals onTabSelected's newIndex + 1 for tab index 0, so the background panel
        // shows first.
        TabVisibilityHelper.setupLoadingLayouts(1, bgMenuLoadingLayout, logoMenuLoadingLayout, textMenuLoadingLayout, saveMenuLayout);
        //        stickerview and sticker parameters
        stickerView = findViewById(R.id.sticker_view);
        // The background view is also a click target: tapping it toggles handle visibility in
        // onClick.
        stickerBack = findViewById(R.id.stickerback);
        stickerBack.setOnClickListener(this);
        // selectedOnlineTab picks the start-up content: 1 loads a wallpaper from wallpaperUrls, 2 loads a
        // logo from logoUrls, both at LogoCatalog.selectedOnlineItem. Any other value loads nothing.
        // selectedOnlineItem must be a valid index into whichever array is used, or this throws.
        if(LogoCatalog.selectedOnlineTab==1) {
            // Glide loads asynchronously with BitmapReceiver attached as the request listener. The
            // resets below therefore run at once, before the wallpaper arrives.
            Glide.with(this).asBitmap().load(AdDebugSetup.wallpaperUrls[LogoCatalog.selectedOnlineItem]).listener(new BitmapReceiver()).into(stickerBack);
            stickerView.clearStickers();
            stickerBack.setColorFilter(null);
            stickerBack.setBackground(null);
            stickerBack.setImageBitmap(null);
            stickerBack.setImageResource(R.drawable.ic_transparent);
            stickerView.invalidate();
        }else if(LogoCatalog.selectedOnlineTab==2){
            // ImageLoadListener is the request's target, so it gets the loaded bitmap instead of it
            // going straight into a view.
            RequestBuilder<Bitmap> logoRequest=Glide.with(this).asBitmap().load(AdDebugSetup.logoUrls[LogoCatalog.selectedOnlineItem]);
            logoRequest.into(new ImageLoadListener(this));
        }
        // Reset and online buttons are registered before the grids are set up, and both are
        // handled in onClick.
        resetAllButton = findViewById(R.id.resetAll);
        resetAllButton.setOnClickListener(this);
        addOnlineItemsButton = findViewById(R.id.add_online_items);
        addOnlineItemsButton.setOnClickListener(this);

        //        online layout
        onlineLayout = findViewById(R.id.onlineLayout);

        // background tab and rec
        this.bgRecycler = findViewById(R.id.bgItemsRecylerview);
        // Six columns. setHasFixedSize declares that adapter changes never alter the grid's own
        // size, and up to 20 off-screen item views are kept before recycling.
        GridLayoutManager bgLayoutManager = new GridLayoutManager(this, 6);
        bgRecycler.setLayoutManager(bgLayoutManager);
        bgRecycler.setHasFixedSize(true);
        bgRecycler.setItemViewCacheSize(20);
        bgRecycler.setDrawingCacheEnabled(true);
        bgRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        templatesTab = findViewById(R.id.ic_templates);
        templatesTab.setOnClickListener(this);
        bgColorPickerTab = findViewById(R.id.bg_color_picker);
        bgColorPickerTab.setOnClickListener(this);
        bgGradientTab = findViewById(R.id.bg_gradient_picker);
        bgGradientTab.setOnClickListener(this);
        bgOpacityTab = findViewById(R.id.ic_bg_opacity);
        bgOpacityTab.setOnClickListener(this);
        uploadNewTab = findViewById(R.id.upload_new);
        uploadNewTab.setOnClickListener(this);
        bgSettingLayout = findViewById(R.id.setting_layout_bg);
        bgOpacitySeek = findViewById(R.id.bgOpacitySeek);
        borderStrokeSeek = findViewById(R.id.borderstrokeSeek);
        borderSizeSeek = findViewById(R.id.bordersizeSeek);
        borderGapsSeek = findViewById(R.id.bordergapsSeek);
        borderRoundSeek = findViewById(R.id.borderroundSeek);
        strokeColorSeek = findViewById(R.id.stroke_color_seek);
        gradientLayout = findViewById(R.id.gradient_Layout);
        // Receives the background opacity bar, the four border bars and the stroke color bar. No
        // reference to it is kept here.
        new BorderSeekBarController(bgOpacitySeek, borderStrokeSeek, borderSizeSeek,
                borderGapsSeek, borderRoundSeek, strokeColorSeek);
// default select tab is templa tab
        LogoCatalog.selectedTab = 1;
        // Gives the background grid the same adapter as the templates tab, so the first panel has
        // content on start. applyTemplatesColors is not called here.
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(LogoCatalog.backgroundItems, this);
        bgRecycler.setAdapter(backgroundAdapter);
        //        Logo Design
        loadLogosTab = findViewById(R.id.ic_loadLogos);
        loadLogosTab.setOnClickListener(this);
        logoColorsTab = findViewById(R.id.ic_logo_colors);
        logoColorsTab.setOnClickListener(this);
        logoOpacityTab = findViewById(R.id.ic_logo_opacity);
        logoOpacityTab.setOnClickListener(this);
        uploadNewLogoTab = findViewById(R.id.upload_new_logo);
        uploadNewLogoTab.setOnClickListener(this);
        logoShapeTab = findViewById(R.id.ic_logo_shape);
        logoShapeTab.setOnClickListener(this);
//            setting for logo
        logoOpacitySeek = findViewById(R.id.logoOpacitySeek);
        this.logoRecycler = findViewById(R.id.logorecylerView);
        // Uses the same grid settings as the background grid: six columns, fixed size and a cache
        // of 20.
        GridLayoutManager logoLayoutManager = new GridLayoutManager(this, 6);
        logoRecycler.setLayoutManager(logoLayoutManager);
        logoRecycler.setHasFixedSize(true);
        logoRecycler.setItemViewCacheSize(20);
        logoRecycler.setDrawingCacheEnabled(true);
        logoRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // controller to adjust logo opacity in logo setting layout
        new LogoOpacityController(logoOpacitySeek);
        logoSettingLayout = findViewById(R.id.setting_logo_layout);
//        Text MODE
        addTextTab = findViewById(R.id.ic_add_new_text);
        addTextTab.setOnClickListener(this);
        addFontTab = findViewById(R.id.ic_add_fontsimple);
        addFontTab.setOnClickListener(this);
        textColorTab = findViewById(R.id.ic_text_color);
        textColorTab.setOnClickListener(this);
        textTextureTab = findViewById(R.id.ic_text_texture);
        textTextureTab.setOnClickListener(this);
        textSettingTab = findViewById(R.id.ic_text_setting);
        textSettingTab.setOnClickListener(this);
        this.textRecycler = findViewById(R.id.textrecylerview);
        // The text grid gets the same six-column settings as the other two grids.
        GridLayoutManager textLayoutManager = new GridLayoutManager(this, 6);
        textRecycler.setLayoutManager(textLayoutManager);
        textRecycler.setHasFixedSize(true);
        textRecycler.setItemViewCacheSize(20);
        textRecycler.setDrawingCacheEnabled(true);
        textRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.textSettingScroll = findViewById(R.id.textsettingscrol);
        this.addTextLayout = findViewById(R.id.add_text_layouts);

        //            save photo
        pngButton = findViewById(R.id.png);
        // Both save buttons go through onClick, which hides handles before starting SaveLogoTask.
        pngButton.setOnClickListener(this);
        jpgButton = findViewById(R.id.jpg);
        jpgButton.setOnClickListener(this);

        // collect the paths of all external images for the gallery adapters
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        // Only the DATA column is read below. With a null selection and null sort order, the query
        // returns every external image row in the provider's default order.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(
                images, projection, null, null, null);
        // The shared galleryPaths list is filled afresh with every image path in external storage.
        // getColumnIndexOrThrow throws if the DATA column is absent from the result.
        final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        LogoCatalog.galleryPaths.clear();
        // With no images, the loop never runs and the list stays empty. Otherwise it holds one
        // path per row, in cursor order.
        while (cursor.moveToNext()) {
            final String filename = cursor.getString(columnIndex);
            LogoCatalog.galleryPaths.add(filename);
        }
        // After the cursor is closed, the static ad helper is replaced with one built for this
        // instance.
        cursor.close();
        //        inititlise other classes
        adHelper = new AdHelper(this,this);
        // On creation the interstitial loads before the banner, while onRestart and onResume load
        // the banner first. Keep each order as it is when changing either.
        adHelper.loadInterstitialAd();
        adHelper.loadBannerAd();
    }

    /**
     * Bottom bar: tab 0 shows the background panel, 1 the logo panel, 2 the text panel and 3 the
     * save panel.
     */
    @Override
    public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
        // newIndex + 1 turns the zero-based tab index into the one-based mode used in onCreate.
        // For example, the third tab, index 2, becomes mode 3.
        TabVisibilityHelper.setupLoadingLayouts(newIndex + 1, bgMenuLoadingLayout, logoMenuLoadingLayout, textMenuLoadingLayout, saveMenuLayout);
    }

    /**
     * Reselecting the current tab changes nothing.
     */
    @Override
    public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
    }

    @Override
    public final void onRestart() {
        // Android calls onStart and onResume after onRestart, so returning to a stopped screen
        // requests both ads here and again in onResume.
        super.onRestart();
        adHelper.loadBannerAd();
        adHelper.loadInterstitialAd();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // This also runs on first start, right after onCreate's requests, so each ad is requested
        // twice on launch.
        adHelper.loadBannerAd();
        adHelper.loadInterstitialAd();
    }
}
