/*
 * Sets up the screen where a shayari passed in the launching intent is shown over a background
 * image and styled before saving. onCreate checks that every required child view exists, builds
 * the binding, and wires three tabs that switch between option panels, plus dialogs that change
 * the text color, the text and the layout background color. Background choices come from nine
 * asset images shown in a horizontal list. Picking one loads it with Glide and resets the text and
 * watermark color through applyTextColor, which also stores the color in textColor. Removing the
 * watermark goes through a rewarded ad, and saving hands the main layout to the App instance
 * before opening DownloadStatusActivity, asking for storage permission first where the check
 * applies.
 */
package com.renlerel.shayari;

import androidx.viewbinding.ViewBindings;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import databinding.ActivityEditStatusBinding;
import dialogs.ColorPickerDialog;
import dialogs.TextChangerDialog;
import dialogs.TextStyleDialog;
import model.BackgroundItem;
import utils.DialogHelper;

import java.util.ArrayList;

public class EditStatusActivity extends AppCompatActivity {

    /**
     * Shows the chosen background. It is fetched with findViewById in onCreate, because the
     * binding is built without the background view.
     */
    public ImageView backgroundView;

    public RecyclerView backgroundsView ;

    public App app;
    public AdsManager adsManager;

    public ActivityEditStatusBinding binding;

    public BackgroundAdapter backgroundAdapter;

    public String[] backgroundFiles = new String[] {"bg1.jpg", "bg2.jpg", "bg3.jpg", "bg4.jpg", "bg5.jpg", "bg6.jpg", "bg7.jpg", "bg8.jpg", "bg9.jpg"};

    /**
     * The same list object is handed to BackgroundAdapter before it is filled, so the adapter must
     * be notified after items are added.
     */
    public ArrayList<BackgroundItem> backgroundItems = new ArrayList<>();

    public TextView placeNameView;
    /**
     * Position in backgroundItems of the background shown on open. It must stay below
     * backgroundFiles.length, or the get calls in onCreate throw.
     */
    private static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and then cast, so the layout's root must be a RelativeLayout
        // or a ClassCastException is thrown.
        View rootView = getLayoutInflater().inflate(R.layout.activity_edit_status, null, false);
        RelativeLayout root = (RelativeLayout) rootView;

        // Bind the layout's views; the first one that is missing is reported below
        int missingId = R.id.placeNameHolder;
        // Each step stores its id in missingId before the lookup, so a break leaves the id of the
        // failing view. The success path returns at the end of the block, so the code after it
        // runs only after a break.
        missing:
        {
            missingId = R.id.background;
            // The background, banner_container, bottom_options and placeNameHolder views are
            // checked for presence only; they are not passed to the binding constructor.
            if ((ImageView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break missing;
            }
            missingId = R.id.backgrounds;
            RecyclerView backgrounds = ViewBindings.findChildViewById(rootView, missingId);
            if (backgrounds == null) {
                break missing;
            }
            missingId = R.id.backgrounds_tab;
            LinearLayout backgroundsTab = ViewBindings.findChildViewById(rootView, missingId);
            if (backgroundsTab == null) {
                break missing;
            }
            missingId = R.id.banner_container;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break missing;
            }
            missingId = R.id.bottom_options;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break missing;
            }
            missingId = R.id.change_text;
            TextView changeText = ViewBindings.findChildViewById(rootView, missingId);
            if (changeText == null) {
                break missing;
            }
            missingId = R.id.color_picker;
            TextView colorPicker = ViewBindings.findChildViewById(rootView, missingId);
            if (colorPicker == null) {
                break missing;
            }
            missingId = R.id.mainlayout;
            RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, missingId);
            if (mainlayout == null) {
                break missing;
            }
            missingId = R.id.placeName;
            AppCompatTextView placeName = ViewBindings.findChildViewById(rootView, missingId);
            if (placeName == null) {
                break missing;
            }
            missingId = R.id.placeNameHolder;
            if ((SquareLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break missing;
            }
            missingId = R.id.remove_watermark;
            Button removeWatermark = ViewBindings.findChildViewById(rootView, missingId);
            if (removeWatermark == null) {
                break missing;
            }
            missingId = R.id.tab_mark_background;
            View tabMarkBackground = ViewBindings.findChildViewById(rootView, missingId);
            if (tabMarkBackground == null) {
                break missing;
            }
            missingId = R.id.tab_mark_text;
            View tabMarkText = ViewBindings.findChildViewById(rootView, missingId);
            if (tabMarkText == null) {
                break missing;
            }
            missingId = R.id.tab_mark_watermark;
            View tabMarkWatermark = ViewBindings.findChildViewById(rootView, missingId);
            if (tabMarkWatermark == null) {
                break missing;
            }
            missingId = R.id.textStyle;
            TextView textStyle = ViewBindings.findChildViewById(rootView, missingId);
            if (textStyle == null) {
                break missing;
            }
            missingId = R.id.text_style_options;
            LinearLayout textStyleOptions = ViewBindings.findChildViewById(rootView, missingId);
            if (textStyleOptions == null) {
                break missing;
            }
            missingId = R.id.text_tab;
            LinearLayout textTab = ViewBindings.findChildViewById(rootView, missingId);
            if (textTab == null) {
                break missing;
            }
            missingId = R.id.textView_Backgrounds;
            TextView textViewBackgrounds = ViewBindings.findChildViewById(rootView, missingId);
            if (textViewBackgrounds == null) {
                break missing;
            }
            missingId = R.id.textView_Text;
            TextView textViewText = ViewBindings.findChildViewById(rootView, missingId);
            if (textViewText == null) {
                break missing;
            }
            missingId = R.id.textView_watermark;
            TextView textViewWatermark = ViewBindings.findChildViewById(rootView, missingId);
            if (textViewWatermark == null) {
                break missing;
            }
            missingId = R.id.watermark;
            TextView watermark = ViewBindings.findChildViewById(rootView, missingId);
            if (watermark == null) {
                break missing;
            }
            missingId = R.id.watermark_options;
            LinearLayout watermarkOptions = ViewBindings.findChildViewById(rootView, missingId);
            if (watermarkOptions == null) {
                break missing;
            }
            missingId = R.id.watermark_tab;
            LinearLayout watermarkTab = ViewBindings.findChildViewById(rootView, missingId);
            if (watermarkTab == null) {
                break missing;
            }

            // The arguments follow the constructor's parameter order, starting with the root;
            // swapping two of the same type would compile but bind the wrong views.
            binding = new ActivityEditStatusBinding(root, backgrounds, backgroundsTab, changeText,
                    colorPicker, mainlayout, placeName, removeWatermark, tabMarkBackground,
                    tabMarkText, tabMarkWatermark, textStyle, textStyleOptions, textTab,
                    textViewBackgrounds, textViewText, textViewWatermark, watermark, watermarkOptions,
                    watermarkTab);
            // The content view must be set before the findViewById calls below, which search the
            // activity's content.
            setContentView(root);
            app = App.instance;
            setTitle(getString(R.string.edit_shayari));
            // This relies on the theme supplying an action bar, since getSupportActionBar returns
            // null when there is none.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Needs binding to be assigned already, because applyTextColor writes to
            // binding.placeName and binding.watermark; it starts both as white.
            applyTextColor("#ffffff");

            placeNameView = findViewById(R.id.placeName);
            RelativeLayout mainLayout = findViewById(R.id.mainlayout);
            backgroundView = findViewById(R.id.background);

            // The "text" extra is required: if it is absent, getStringExtra returns null and the
            // replace call throws. Every newline is removed, so "line one\nline two" becomes "line
            // oneline two".
            String text = getIntent().getStringExtra("text");
            String newtext = text.replace("\n", "");

            placeNameView.setText(newtext);
            // Black shadow with radius 1.6 and offsets 1.5 and 1.3 pixels; the watermark gets a
            // smaller 1.0 shadow below.
            placeNameView.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);

            binding.watermark.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);

            getIntent().getIntExtra("pos", 0);

            backgroundsView = findViewById(R.id.backgrounds);

            // Horizontal, not reversed, so item 0 sits at the start of the strip.
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            backgroundsView.setLayoutManager(llm);

            backgroundAdapter = new BackgroundAdapter(this,backgroundItems);
            backgroundsView.setAdapter(backgroundAdapter);

            // The position indexes backgroundItems. Picking an item also reapplies that item's
            // text color, which replaces any color chosen earlier in the color picker.
            backgroundAdapter.onItemClickListener = new BackgroundAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick(int position) {
                    Glide.with(EditStatusActivity.this).load(backgroundItems.get(position).imageUrl).into(backgroundView);
                    applyTextColor(backgroundItems.get(position).textColor);
                }
            };

            // Each tab listener sets the same nine properties: its own label black, its mark and
            // panel visible, and the other two labels dark gray with their marks and panels
            // INVISIBLE. Because INVISIBLE is used rather than GONE, hidden panels keep their
            // layout space.
            binding.backgroundsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    binding.textViewBackgrounds.setTextColor(Color.BLACK);
                    binding.tabMarkBackground.setVisibility(View.VISIBLE);
                    binding.backgrounds.setVisibility(View.VISIBLE);
                    binding.textViewText.setTextColor(Color.DKGRAY);
                    binding.tabMarkText.setVisibility(View.INVISIBLE);
                    binding.textStyleOptions.setVisibility(View.INVISIBLE);
                    binding.textViewWatermark.setTextColor(Color.DKGRAY);
                    binding.tabMarkWatermark.setVisibility(View.INVISIBLE);
                    binding.watermarkOptions.setVisibility(View.INVISIBLE);
                }
            });

            binding.textTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    binding.textViewBackgrounds.setTextColor(Color.DKGRAY);
                    binding.textViewText.setTextColor(Color.BLACK);
                    binding.tabMarkBackground.setVisibility(View.INVISIBLE);
                    binding.tabMarkText.setVisibility(View.VISIBLE);
                    binding.backgrounds.setVisibility(View.INVISIBLE);
                    binding.textStyleOptions.setVisibility(View.VISIBLE);
                    binding.textViewWatermark.setTextColor(Color.DKGRAY);
                    binding.tabMarkWatermark.setVisibility(View.INVISIBLE);
                    binding.watermarkOptions.setVisibility(View.INVISIBLE);
                }
            });

            binding.watermarkTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    binding.textViewBackgrounds.setTextColor(Color.DKGRAY);
                    binding.tabMarkBackground.setVisibility(View.INVISIBLE);
                    binding.backgrounds.setVisibility(View.INVISIBLE);
                    binding.textViewText.setTextColor(Color.DKGRAY);
                    binding.tabMarkText.setVisibility(View.INVISIBLE);
                    binding.textStyleOptions.setVisibility(View.INVISIBLE);
                    binding.textViewWatermark.setTextColor(Color.BLACK);
                    binding.tabMarkWatermark.setVisibility(View.VISIBLE);
                    binding.watermarkOptions.setVisibility(View.VISIBLE);

                }
            });

            // The dialog opens with the textColor field, which holds the last value set by
            // applyTextColor, not a color picked earlier in this dialog. The picked color is
            // applied only to placeName, so the watermark keeps its color.
            binding.colorPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ColorPickerDialog dialogFragment = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    args.putInt("COLOR",textColor);
                    dialogFragment.setArguments(args);
                    dialogFragment.listener = new ColorPickerDialog.OnColorSelectedListener() {
                        @Override
                        public final void onColorSelected(int color) {
                            binding.placeName.setTextColor(color);
                        }
                    };
                    dialogFragment.show(getSupportFragmentManager(), "colorPicker");
                }
            });

            // The current text is sent under "TEXT", and the returned string replaces it through
            // setText without stripping newlines, unlike the intent text.
            binding.changeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TextChangerDialog dialogFragment = new TextChangerDialog();
                    Bundle args = new Bundle();

                    args.putString("TEXT",binding.placeName.getText().toString());
                    dialogFragment.setArguments(args);
                    dialogFragment.listener = new TextChangerDialog.OnTextChangedListener() {
                        @Override
                        public final void onTextChanged(String text) {
                            binding.placeName.setText(text);
                        }
                    };
                    dialogFragment.show(getSupportFragmentManager(), "textChanger");
                }
            });

            // onColorChanged passes the string to Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse. The color goes to the whole main
            // layout, behind the background image. Font changes are ignored.
            binding.textStyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    TextStyleDialog dialogFragment = new TextStyleDialog();
                    dialogFragment.listener = new TextStyleDialog.OnStyleChangedListener() {
                        @Override
                        public final void onColorChanged(String color) {
                            mainLayout.setBackgroundColor(Color.parseColor(color));
                        }

                        @Override
                        public final void onFontChanged(String font) {
                        }
                    };
                    dialogFragment.show(getSupportFragmentManager(), "colorPicker");
                }
            });

            binding.removeWatermark.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // isShown is also false when an ancestor is hidden. After the watermark has
                    // been set to GONE, each further tap only shows the toast.
                    if(!binding.watermark.isShown())
                    {
                        Toast.makeText(EditStatusActivity.this, R.string.watermark_is_already_removed, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // adsManager is assigned near the end of onCreate, and this listener reads it
                    // only on a click, after onCreate has returned.
                    RewardedAd rewardedAd = adsManager.rewardedAd;

                    // With a loaded ad, it is shown once and the reference in adsManager is
                    // cleared so the same ad is not shown again. The watermark is hidden only when
                    // the callback reports rewarded as true.
                    if(rewardedAd != null)
                    {
                        AdsManager.RewardCallback rewardCallback
                                = new AdsManager.RewardCallback()
                        {
                            @Override
                            public final void onRewardResult(boolean rewarded)
                            {
                                if (rewarded) {
                                    binding.watermark.setVisibility(View.GONE);
                                }
                            }
                        };

                        if (rewardedAd != null) {
                            rewardedAd.show(EditStatusActivity.this, new RewardListener(rewardCallback));
                            adsManager.rewardedAd = null;
                        }
                    }
                    else{
                        // With no ad loaded, the shared DialogHelper.loadingDialog is reused if
                        // one exists; otherwise a non-cancelable one is created and stored there,
                        // so the load callbacks can dismiss it. A reused dialog only gets its
                        // message updated and is not shown again here.
                        ProgressDialog progressDialog = DialogHelper.loadingDialog;

                        if (progressDialog == null) {
                            ProgressDialog alertDialog
                                    = new ProgressDialog(
                                    EditStatusActivity.this);

                            DialogHelper.loadingDialog = alertDialog;

                            alertDialog.setProgressDrawable(
                                    new ColorDrawable(Color.BLUE));

                            DialogHelper.loadingDialog.setMessage("Loading Ad");

                            DialogHelper.loadingDialog.setCancelable(false);

                            if (!DialogHelper.loadingDialog.isShowing()) {
                                DialogHelper.loadingDialog.show();
                            }
                        }
                        else {
                            progressDialog.setMessage("Loading Ad");
                        }


                        // Both outcomes hide the watermark. Success only dismisses the dialog,
                        // while failure dismisses it and then calls adsManager.showAd. In each
                        // case the shared dialog field is cleared only if the dialog was showing,
                        // and exceptions from dismiss are swallowed.
                        adsManager.loadRewardedAd(true, new AdsManager.AdCallback() {
                            @Override
                            public final void onSuccess() {

                                binding.watermark.setVisibility(View.GONE);

                                Dialog dialog = DialogHelper.loadingDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    try {
                                        DialogHelper.loadingDialog.dismiss();

                                    } catch (Exception ignored) {
                                    }

                                    DialogHelper.loadingDialog = null;
                                }
                            }

                            @Override
                            public final void onFailure() {

                                Dialog dialog = DialogHelper.loadingDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    try {
                                        DialogHelper.loadingDialog.dismiss();

                                    } catch (Exception ignored) {

                                    }
                                    DialogHelper.loadingDialog = null;
                                }

                                adsManager.showAd();

                                binding.watermark.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });

            // Every item gets white text. Changing this value changes the color applied when the
            // item is picked and when the default background loads.
            for (int i=0 ; i<backgroundFiles.length ; i++){
                BackgroundItem backgroundItem = new BackgroundItem();
                backgroundItem.imageUrl = "file:///android_asset/bg/"+backgroundFiles[i];
                backgroundItem.textColor = "#ffffff";
                backgroundItems.add(backgroundItem);
            }

            // The adapter was created with this list before it was filled, so without this call
            // the list would stay empty.
            backgroundAdapter.notifyDataSetChanged();

            // Loads the default background and its text color, replacing the white set near the
            // start of onCreate with the item's own value.
            Glide.with(EditStatusActivity.this)
                    .load(backgroundItems.get(DEFAULT_INDEX).imageUrl)
                    .into(backgroundView);

            applyTextColor(backgroundItems.get(DEFAULT_INDEX).textColor);

            // Created after the click listeners are set; they read adsManager only when clicked.
            // The banner goes into banner_container, which the checks above guarantee exists.
            adsManager = new AdsManager(this);
            RelativeLayout adViewContainer = findViewById(R.id.banner_container);
            adsManager.loadBanner(adViewContainer);
            NoOpAdsCallback callback = new NoOpAdsCallback();
            // Starts loading a rewarded ad in the background. The load callback receives
            // adsManager and a NoOpAdsCallback, which ignores both success and failure.
            RewardedAd.load(this,
                    "ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build(),
                    new RewardedLoadCallback(adsManager, callback));
            return;
        }
        // getResourceName returns the full "package:type/entry" name, so the exception message
        // identifies the first missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        // Returning true makes the inflated save menu appear.
        getMenuInflater().inflate(R.menu.menu_save_status, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; any other item, including the home button, goes to
        // the superclass.
        if (item.getItemId() != R.id.save) {
            return super.onOptionsItemSelected(item);
        }
        saveStatus();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is the one used in requestStoragePermission. grantResults can be empty
        // when the request is interrupted.
        if (requestCode == 2) {
            // On denial, the dialog's positive button calls requestStoragePermission again, which
            // can return here and loop for as long as the user keeps denying. Cancel only shows a
            // toast. On grant, saveStatus runs again, and the permission check there now passes.
            if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permissiom");
                builder.setMessage("Provide Permission to save image");
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("Provide Permission", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        requestStoragePermission();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        Toast.makeText(getApplicationContext(), "Image will not be saved", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.create().show();
                return;
            }
            Toast.makeText(getApplicationContext(), "Thank you for providing permission.", Toast.LENGTH_SHORT).show();
            saveStatus();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Calls onBackPressed to leave the screen, then returns whatever the superclass reports
        // for up navigation.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Last color set by applyTextColor, as an ARGB int. It is read when the color picker opens,
     * and starts at 0 until onCreate calls applyTextColor.
     */
    public int textColor;

    public final void saveStatus() {
        // The storage permission is checked only on API 23 to 31. Below 23 it is granted at
        // install, and from 32 on this check is skipped.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            // The main layout is stored on the shared App object before the next activity starts,
            // so it carries the current background, text and watermark state.
            app.captureView = binding.mainlayout;
            Intent intent = new Intent(this, DownloadStatusActivity.class);
            startActivity(intent);

            // The ad is shown only if adsManager reports it ready; otherwise the save goes ahead
            // without one.
            if(adsManager.isAdReady())
                adsManager.showAd();

            return;
        }
        // The result comes back to onRequestPermissionsResult with request code 2, which calls
        // saveStatus again on grant.
        requestStoragePermission();
    }

    /**
     * Runs on API 23 or higher from saveStatus, and from the permission dialog that only appears
     * after a request made here. Both branches make the same request with code 2; the first adds a
     * long toast when the system reports that a rationale should be shown.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestStoragePermission() {
        if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            Toast.makeText(EditStatusActivity.this, "Please Provide Permission for loading images.", Toast.LENGTH_LONG).show();
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
            return;
        }
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
    }
    /**
     * Accepts strings Color.parseColor understands, such as "#ffffff" or "#80ff0000". Null or
     * unparseable input is caught, its stack trace printed, and white used instead. The result is
     * stored in the textColor field and applied to both the text and the watermark.
     */
    public final void applyTextColor(String textColor)
    {
        try {
            this.textColor = Color.parseColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
            this.textColor = Color.parseColor("#ffffff");
        }

        binding.placeName.setTextColor(this.textColor);
        binding.watermark.setTextColor(this.textColor);

    }

}
