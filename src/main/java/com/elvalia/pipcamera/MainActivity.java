/*
 * Serves as the home screen: it builds the home page view's main buttons, footer and story rows,
 * and turns each button press or deep link into a pair of mode codes for showPickerDialog, whose
 * confirm and dismiss branches call openEditor and openCamera. After a photo is chosen,
 * onPhotoSelected routes on currentMode to a feature editor, carrying pendingEditAction and
 * pendingDeepLink, which are saved and restored across recreation. Editors that finish with
 * request code 300 are chained on to the square or collage editor. Purchase state, queried on
 * every resume, rebuilds the footer and decides whether double exposure opens or the subscription
 * screen appears.
 */
package com.elvalia.pipcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvalia.adlib.AdAppOpen;
import com.elvalia.adlib.AdInterstitial;
import com.elvalia.adlib.ExitAdProvider;
import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinguilib.events.SubscriptionLaunchType;
import com.elvalia.billinguilib.fragment.OnBoardingStrategy;
import com.elvalia.billinguilib.fragment.SubscriptionConfig;
import com.elvalia.billinguilib.fragment.SubscriptionFragment;
import com.elvalia.collagelib.CollageActivity;
import com.elvalia.deeplinklib.DeepLinks;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.double_exposure.ExposureActivity;
import com.elvalia.homepagelib.ButtonBackground;
import com.elvalia.homepagelib.ButtonType;
import com.elvalia.homepagelib.HomePageView;
import com.elvalia.homepagelib.Mode;
import com.elvalia.homepagelib.stories.detail.StoryData;
import com.elvalia.homepagelib.stories.detail.StoryItem;
import com.elvalia.imagedriplib.DripSegmentationTabConfig;
import com.elvalia.imagedriplib.ZenlaNiaActivity;
import com.elvalia.imagefilterlib.ImageFilterActivity;
import com.elvalia.imagespiralactivity.RalleRixActivity;
import com.elvalia.instasquare.lib.SquareActivity;
import com.elvalia.photoactivity.PhotoActivity;
import com.elvalia.pipcameralib.PipActivity;
import com.elvalia.segmentationuilib.SegmentationTabConfig;
import com.elvalia.updatelib.InAppUpdateManager;

import androidx.appcompat.app.AppCompatDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.bugsnag.android.Bugsnag;

import kotlin.Unit;

import app.ads.AdHelper;
import app.billing.BillingManager;
import app.deeplink.DeepLinkManager;
import app.gallery.BitmapUtils;
import app.drawable.ButtonConfig;
import app.drawable.HomePageConfig;
import buttons.config.BottomButtonConfig;
import buttons.config.five.FiveButtonConfig;
import app.promote.callbacks.ProDialogListener;
import e.i.update.UpdateStateHolder;

import java.util.ArrayList;

public class MainActivity extends PhotoActivity implements InAppUpdateManager.UpdateListener {

    static {
        // Runs once when the class loads, before any instance inflates layouts, so vector
        // drawables can be inflated from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //update
    public InAppUpdateManager inAppUpdateManager;

    //compositeDisposable
    public final CompositeDisposable disposables = new CompositeDisposable();
    //loading view
    public View loadingView;
    //editActionOnStory
    public EditAction pendingEditAction;
    /**
     * Deep link kept between a picker choice and onPhotoSelected, which uses it only when its
     * subtype matches the chosen editor and otherwise falls back to a default link. It is
     * persisted as a parcelable under "deepLinkResult".
     */
    public DeepLinkResult pendingDeepLink;
    /**
     * Assigned in onCreate; refreshConfig and onBackPressed dereference it without a check, so
     * they must not run before onCreate.
     */
    public HomePageView homePageView;

    /**
     * Main-button config built once in onCreate and reused by refreshConfig, which swaps only the
     * footer.
     */
    public ButtonConfig buttonConfig;

    /**
     * Returns Kotlin Unit so it can be passed as a method reference to the home page view's
     * deep-link listener.
     */
    private Unit onDeepLinkResult(DeepLinkResult deepLinkResult) {
        handleDeepLink(deepLinkResult);

        return Unit.INSTANCE;
    }

    /**
     * Asks AdAppOpen to skip its next showing before routing the press to a picker, editor or
     * subscription screen.
     */
    private Unit onHomeButtonClicked(ButtonType buttonType) {
        AdAppOpen.setSkipNext(true);
        handleHomeButton(buttonType);

        return Unit.INSTANCE;
    }

    /**
     * Bound to the RESTART snackbar action; inAppUpdateManager is non-null here because that
     * snackbar only comes from the listener registered when the manager was created.
     */
    private void onRestartClicked(View view) {
        inAppUpdateManager.completeUpdate();
    }

    /**
     * On a purchase, the footer is rebuilt with the pro slot; the subscription screen pops itself
     * after this callback.
     */
    private Unit onPurchaseResult(PurchaseResult result) {
        // Any other result leaves the footer unchanged.
        if (result.equals(PurchaseResult.PURCHASED)) {
            refreshConfig(true);
        }

        return Unit.INSTANCE;
    }

    /**
     * No-op close callback required by showSubscription; nothing is refreshed on close.
     */
    private Unit onSubscriptionClosed() {
        return Unit.INSTANCE;
    }

    @Override
    public int getContainerId() {
        return R.id.picshot_gallery_fragment_container;
    }

    @Override
    public void handleDeepLink(DeepLinkResult deepLinkResult) {
        // Clears any earlier edit action so only branches that set one carry it into the square
        // editor; pendingDeepLink is not cleared, and the collage and portrait branches leave it
        // as it was.
        pendingEditAction = null;
        // Each branch picks a code pair that the picker splits between openEditor and openCamera;
        // for example a drip link stores itself and calls showPickerDialog(61, 122), and
        // onPhotoSelected sends 61 or 122 to the drip editor with this link.
        if (deepLinkResult instanceof DeepLinkResult.DripDeepLinkData) {
            pendingDeepLink = deepLinkResult;
            showPickerDialog(61, 122);
        } else if (deepLinkResult instanceof DeepLinkResult.SegmentationDeepLinkData) {
            pendingDeepLink = deepLinkResult;
            showPickerDialog(62, 123);
        } else if (deepLinkResult instanceof DeepLinkResult.CollageDeepLinkData) {
            // Collage links open directly, with no picker and no stored link.
            openCollage(false, false, false);
        } else if (deepLinkResult instanceof DeepLinkResult.PortraitDeepLinkData) {
            showPickerDialog(65, 124);
        } else if (deepLinkResult instanceof DeepLinkResult.StickerDeepLinkData) {
            // Sticker, sketch and magic links all use the square editor pair 51/101 and differ
            // only in the edit action, which reaches the editor as "selectedMode".
            pendingEditAction = EditAction.STICKER;
            showPickerDialog(51, 101);
        } else if (deepLinkResult instanceof DeepLinkResult.SketchDeepLinkData) {
            pendingEditAction = EditAction.SKETCH;
            showPickerDialog(51, 101);
        } else if (deepLinkResult instanceof DeepLinkResult.FilterDeepLinkData) {
            pendingDeepLink = deepLinkResult;
            showPickerDialog(66, 125);
        }  else if (deepLinkResult instanceof DeepLinkResult.MagicDeepLinkData) {
            pendingEditAction = EditAction.MAGIC;
            showPickerDialog(51, 101);
        } else {
            // Any link not matched above falls back to the square editor in SQUARE mode.
            pendingEditAction = EditAction.SQUARE;
            showPickerDialog(51, 101);
        }
    }

    @Override
    public void onPhotoSelected() {
        // The base handler runs only while no app-open ad is on screen; the routing below happens
        // either way.
        if (!AdAppOpen.isShowing())
            super.onPhotoSelected();


        // One size limit is computed per selection and passed to every editor as "MAX_SIZE".
        int MAX_SIZE = BitmapUtils.computeMaxSize(context, 1, 1500, false, BitmapUtils.cacheKey);

        // Each branch accepts both codes of one showPickerDialog pair, the first given to
        // openEditor and the second to openCamera; for example the pip button's
        // showPickerDialog(57, 104) lands here with 57 or 104.
        if (currentMode == 104 || currentMode == 57) {
            // The PIP, square and exposure editors use request code 45; only the filter, drip and
            // segmentation editors use 300, whose results onActivityResult chains onward.
            Intent intent = new Intent(getApplicationContext(), PipActivity.class);
            intent.putExtra("selectedImagePath", selectedPhoto.path);
            intent.putExtra("isSession", false);
            intent.putExtra("MAX_SIZE", MAX_SIZE);
            startActivityForResult(intent, 45);
        } else if (currentMode == 125 || currentMode == 66) {
            // Follow-up actions offered inside the filter editor; one chosen there comes back as
            // the "editAction" extra handled in onActivityResult.
            ArrayList<EditAction> editActions = new ArrayList<>();
            editActions.add(EditAction.STICKER);
            editActions.add(EditAction.TEXT);
            editActions.add(EditAction.SHAPE);
            editActions.add(EditAction.SCRAPBOOK);
            editActions.add(EditAction.SKETCH);

            DeepLinkResult defaultDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.FILTER.getUri());
            // A filter link stored by handleDeepLink is used as is; anything else, including null
            // or a link stored for another feature, falls back to the default FILTER link.
            DeepLinkResult deepLinkResult =
                    pendingDeepLink instanceof DeepLinkResult.FilterDeepLinkData ? pendingDeepLink : defaultDeepLink;

            ImageFilterActivity.Companion companion = ImageFilterActivity.Companion;
            startActivityForResult(
                    companion.newIntent(context, selectedPhoto.path, MAX_SIZE, true, editActions, (DeepLinkResult.FilterDeepLinkData) deepLinkResult),
                    300);
        } else if (currentMode == 122 || currentMode == 61) {
            // Same scheme as the filter branch with a different action set; the stored link is
            // used only when it is a DripDeepLinkData, otherwise the DRIP default.
            ArrayList<EditAction> editActions = new ArrayList<>();
            editActions.add(EditAction.SQUARE);
            editActions.add(EditAction.STICKER);
            editActions.add(EditAction.FX);
            editActions.add(EditAction.SKETCH);
            editActions.add(EditAction.TEXT);

            DeepLinkResult defaultDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.DRIP.getUri());
            DeepLinkResult deepLinkResult =
                    pendingDeepLink instanceof DeepLinkResult.DripDeepLinkData ? pendingDeepLink : defaultDeepLink;

            ZenlaNiaActivity.Companion companion = ZenlaNiaActivity.Companion;
            startActivityForResult(
                    companion.newIntent(context, selectedPhoto.path, MAX_SIZE, true, editActions, (DeepLinkResult.DripDeepLinkData) deepLinkResult, DripSegmentationTabConfig.companion.defaultConfig()),
                    300);
        } else if (currentMode == 123 || currentMode == 62) {
            ArrayList<EditAction> editActions = new ArrayList<>();
            editActions.add(EditAction.SQUARE);
            editActions.add(EditAction.CROP);
            editActions.add(EditAction.STICKER);
            editActions.add(EditAction.SHAPE);
            editActions.add(EditAction.SCRAPBOOK);
            editActions.add(EditAction.FX);
            editActions.add(EditAction.SKETCH);
            editActions.add(EditAction.TEXT);

            // The default here is the SPIRAL link; the background footer button stores a
            // BACKGROUND link under the same code pair, which is used only if it is a
            // SegmentationDeepLinkData.
            DeepLinkResult defaultDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.SPIRAL.getUri());
            DeepLinkResult deepLinkResult =
                    pendingDeepLink instanceof DeepLinkResult.SegmentationDeepLinkData ? pendingDeepLink : defaultDeepLink;

            RalleRixActivity.Companion companion = RalleRixActivity.Companion;
            startActivityForResult(
                    companion.newIntent(getApplicationContext(), selectedPhoto.path, MAX_SIZE, true, editActions, (DeepLinkResult.SegmentationDeepLinkData) deepLinkResult, SegmentationTabConfig.companion.getDefault()),
                    300);
        } else if (currentMode == 101 || currentMode == 51) {
            Intent intent = new Intent(getApplicationContext(), SquareActivity.class);
            intent.putExtra("selectedImagePath", selectedPhoto.path);
            intent.putExtra("isSession", false);
            intent.putExtra("MAX_SIZE", MAX_SIZE);

            // Set only when a deep link or the edit button chose an action; it travels as the enum
            // ordinal, so both sides must share the EditAction order.
            if (pendingEditAction != null) {
                intent.putExtra("selectedMode", pendingEditAction.ordinal());
            }
            startActivityForResult(intent, 45);
        } else if (currentMode == 118 || currentMode == 63) {
            Intent intent = new Intent(getApplicationContext(), ExposureActivity.class);
            intent.putExtra("selectedImagePath", selectedPhoto.path);
            intent.putExtra("isSession", false);
            intent.putExtra("MAX_SIZE", MAX_SIZE);
            startActivityForResult(intent, 45);
        }


        // Hides the loading view once the editor has been launched.
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateError(int i, Throwable throwable) {
        // Reports the failure with its code; the update is not retried here.
        Bugsnag.notify(throwable);
        Log.e("InAppUpdateManager", "error " + i);
        throwable.printStackTrace();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // loadingView is only assigned at the end of onCreate, so every use of it is null-checked.
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the four-slot footer, where only the third slot depends on isProEnabled: true shows
     * the double-exposure icon and label, false a crown with the pro label. This matches
     * BOTTOM_BUTTON_THREE, which opens the 63/118 picker for pro users and the subscription screen
     * otherwise.
     */
    public final BottomButtonConfig createFooterConfig(boolean isProEnabled) {
        return new BottomButtonConfig(
                R.drawable.ic_camera_24px,
                R.string.save_image_lib_camera,
                R.drawable.ic_background_white_24dp,
                R.string.square_lib_footer_background,
                isProEnabled ? R.drawable.ic_exposure_24px : R.drawable.ic_crown_premium_yellow,
                isProEnabled ? R.string.double_exposure : R.string.pro,
                R.drawable.pip_select,
                R.string.pip_lib_pip,
                true
        );
    }

    /**
     * Builds ten story groups, each with a title, an icon and one or two items that pair a
     * drawable with a feature URI. Blur has a single item, and the Fx title is a literal rather
     * than a string resource.
     */
    public final ArrayList<StoryData> createStoryData() {
        ArrayList<StoryData> storyDataList = new ArrayList<>();

        ArrayList<StoryItem> magicStories = new ArrayList<>();
        magicStories.add(new StoryItem(R.drawable.magic_story1, DeepLinks.MAGIC.getUri()));
        magicStories.add(new StoryItem(R.drawable.magic_story2, DeepLinks.MAGIC.getUri()));

        StoryData magicStoryData = new StoryData(getString(R.string.magic), magicStories, R.drawable.magic_story_icon);
        storyDataList.add(magicStoryData);

        ArrayList<StoryItem> spiralStories = new ArrayList<>();
        spiralStories.add(new StoryItem(R.drawable.spiral_story_1, DeepLinks.SPIRAL.getUri()));
        spiralStories.add(new StoryItem(R.drawable.spiral_story_2, DeepLinks.SPIRAL.getUri()));

        StoryData spiralStoryData = new StoryData(getString(R.string.spiral_title), spiralStories, R.drawable.spiral_story_icon);
        storyDataList.add(spiralStoryData);

        ArrayList<StoryItem> stickerStories = new ArrayList<>();
        stickerStories.add(new StoryItem(R.drawable.sticker_story_1, DeepLinks.STICKER.getUri()));
        stickerStories.add(new StoryItem(R.drawable.sticker_story_2, DeepLinks.STICKER.getUri()));

        StoryData stickerStoryData = new StoryData(getString(R.string.collage_lib_footer_button_sticker), stickerStories, R.drawable.sticker_story_icon);
        storyDataList.add(stickerStoryData);

        ArrayList<StoryItem> fxStories = new ArrayList<>();
        fxStories.add(new StoryItem(R.drawable.fx_story, DeepLinks.FILTER.getUri()));
        fxStories.add(new StoryItem(R.drawable.fx2_story, DeepLinks.FILTER.getUri()));

        StoryData fxStoryData = new StoryData("Fx", fxStories, R.drawable.fx_story_icon);
        storyDataList.add(fxStoryData);

        ArrayList<StoryItem> blurStories = new ArrayList<>();
        blurStories.add(new StoryItem(R.drawable.blur_story_1, DeepLinks.BLUR.getUri()));

        StoryData blurStoryData = new StoryData(getString(R.string.collage_lib_footer_button_blur), blurStories, R.drawable.blur_story_icon);
        storyDataList.add(blurStoryData);

        ArrayList<StoryItem> editStories = new ArrayList<>();
        editStories.add(new StoryItem(R.drawable.edit_story_1, DeepLinks.EDIT.getUri()));
        editStories.add(new StoryItem(R.drawable.edit_story_2, DeepLinks.EDIT.getUri()));

        StoryData editStoryData = new StoryData(getString(R.string.edit), editStories, R.drawable.edit_story_icon);
        storyDataList.add(editStoryData);

        ArrayList<StoryItem> collageStories = new ArrayList<>();
        collageStories.add(new StoryItem(R.drawable.collage_story_1, DeepLinks.COLLAGE.getUri()));
        collageStories.add(new StoryItem(R.drawable.collage_story_2, DeepLinks.COLLAGE.getUri()));

        StoryData collageStoryData = new StoryData(getString(R.string.save_image_lib_collage), collageStories, R.drawable.collage_story_icon);
        storyDataList.add(collageStoryData);

        ArrayList<StoryItem> backgroundStories = new ArrayList<>();
        backgroundStories.add(new StoryItem(R.drawable.background_story_1, DeepLinks.BACKGROUND.getUri()));
        backgroundStories.add(new StoryItem(R.drawable.background_story_2, DeepLinks.BACKGROUND.getUri()));

        StoryData backgroundStoryData = new StoryData(getString(R.string.collage_lib_footer_button_background), backgroundStories, R.drawable.background_story_icon);
        storyDataList.add(backgroundStoryData);

        ArrayList<StoryItem> dripStories = new ArrayList<>();
        dripStories.add(new StoryItem(R.drawable.drip_story_1, DeepLinks.DRIP.getUri()));
        dripStories.add(new StoryItem(R.drawable.drip_story_2, DeepLinks.DRIP.getUri()));

        StoryData dripStoryData = new StoryData(getString(R.string.drip), dripStories, R.drawable.drip_story_icon);
        storyDataList.add(dripStoryData);

        ArrayList<StoryItem> motionStories = new ArrayList<>();
        motionStories.add(new StoryItem(R.drawable.motion_story_1, DeepLinks.MOTION.getUri()));
        motionStories.add(new StoryItem(R.drawable.motion_story_2, DeepLinks.MOTION.getUri()));

        StoryData motionStoryData = new StoryData(getString(R.string.tab_motion), motionStories, R.drawable.motion_story_icon);
        storyDataList.add(motionStoryData);

        return storyDataList;
    }

    @Override
    public void onPhotoCleared() {
        super.onPhotoCleared();
    }

    /**
     * Maps each home-page button to a picker pair, a direct launch or the subscription screen,
     * logging the choice first. Spiral, drip and background also store a resolved default link so
     * onPhotoSelected gets a matching subtype; fx stores none and leaves whatever pendingDeepLink
     * already holds.
     */
    public final void handleHomeButton(ButtonType buttonType) {
        switch (buttonType) {
            case BUTTON_SIDE_MAIN:
                logSelectContent("edit");
                pendingEditAction = EditAction.SQUARE;
                showPickerDialog(51, 101);

                break;
            case BUTTON_ONE:
                logSelectContent("spiral");
                pendingDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.SPIRAL.getUri());
                showPickerDialog(62, 123);

                break;
            case BUTTON_TWO:
                logSelectContent("drip");
                pendingDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.DRIP.getUri());
                showPickerDialog(61, 122);

                break;
            case BUTTON_THREE:
                logSelectContent("collage");
                openCollage(false, false, false);

                break;
            case BUTTON_FOUR:
                logSelectContent("fx");
                showPickerDialog(66, 125);
                break;
            case BOTTOM_BUTTON_ONE:
                logSelectContent("camera");
                // Opens the camera for the square editor directly, with no picker.
                openCamera(101);
                break;
            case BOTTOM_BUTTON_TWO:
                logSelectContent("background");
                pendingDeepLink = DeepLinkManager.getDefault().resolveDeepLink(DeepLinks.BACKGROUND.getUri());
                showPickerDialog(62, 123);
                break;
            case BOTTOM_BUTTON_THREE:
                // Pro status is read at press time, so a purchase made in the subscription screen
                // takes effect on the next press.
                if (AdHelper.isProEnabled(this)) {
                    logSelectContent("double_exposure");
                    showPickerDialog(63, 118);
                } else {
                    showSubscription(SubscriptionLaunchType.mainLaunchType());
                }
                break;
            case BOTTOM_BUTTON_FOUR:
                logSelectContent("pip");
                showPickerDialog(57, 104);
                break;
        }
    }

    @Override
    public void onUpdateStateChanged(UpdateStateHolder updateStateHolder) {
        // Only a finished download shows the prompt, and other states are ignored. The indefinite
        // snackbar stays until RESTART is tapped, which calls onRestartClicked.
        if (updateStateHolder.isDownloaded()) {
            Bugsnag.notify(new Throwable("downloaded"));
            Snackbar snackbar =
                    Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                            "An update has just been downloaded.",
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", this::onRestartClicked);
            snackbar.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The loading view covers result handling and is hidden again at the end, after any
        // follow-up editor has been launched.
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);

        super.onActivityResult(requestCode, resultCode, data);

        // Results of the feature editors come back with request code 300
        if (requestCode == 300) {
            // Non-pro users get an interstitial after every editor result, whether it was saved or
            // cancelled.
            if (!AdHelper.isProEnabled(context))
                AdInterstitial.show(interstitialCount);
            if (resultCode == Activity.RESULT_OK) {
                // A value of -1 means no follow-up was chosen; any other value indexes
                // EditAction.values(), so it must come from the same enum order.
                int editActionOrdinal = data.getIntExtra("editAction", -1);
                EditAction editAction = editActionOrdinal != -1 ? EditAction.values()[editActionOrdinal] : null;
                String path = data.getStringExtra("savePath");
                // SquareActivity stays the target unless the switch picks CollageActivity, and a
                // missing action opens the square editor with no selectedMode. For example
                // SCRAPBOOK sends the saved path to CollageActivity with is_scrap_book true, and
                // SKETCH sends it to SquareActivity with is_sketch true.
                Class jumpActivity = SquareActivity.class;
                boolean isScrapBook = false;
                boolean isSketch = false;
                if (editAction != null) {
                    switch (editAction) {
                        case SHAPE:
                            jumpActivity = CollageActivity.class;
                            isScrapBook = false;
                            isSketch = false;
                            break;
                        case SCRAPBOOK:
                            jumpActivity = CollageActivity.class;
                            isScrapBook = true;
                            isSketch = false;
                            break;
                        case SKETCH:
                            jumpActivity = SquareActivity.class;
                            isScrapBook = false;
                            isSketch = true;
                            break;
                        default:
                            jumpActivity = SquareActivity.class;
                            isScrapBook = false;
                            isSketch = false;
                            break;
                    }
                }


                if (jumpActivity.equals(SquareActivity.class)) {
                    // The square editor takes the path under "selectedImagePath", while the
                    // collage editor below uses "selected_image_path".
                    int MAX_SIZE = BitmapUtils.computeMaxSize(context, 1, 1500, false, BitmapUtils.cacheKey);
                    Intent intent = new Intent(getApplicationContext(), SquareActivity.class);
                    intent.putExtra("selectedImagePath", path);
                    if (editAction != null) {
                        intent.putExtra("selectedMode", editAction.ordinal());
                    }
                    intent.putExtra("isSession", false);
                    intent.putExtra("is_sketch", isSketch);
                    intent.putExtra("MAX_SIZE", MAX_SIZE);
                    startActivityForResult(intent, 45);
                } else {

                    Intent intent = new Intent(getApplicationContext(), CollageActivity.class);
                    intent.putExtra("selected_image_path", path);
                    if (editAction != null) {
                        intent.putExtra("selectedMode", editAction.ordinal());
                    }
                    intent.putExtra("is_scrap_book", isScrapBook);
                    startActivityForResult(intent, 45);
                }
            }
        }

        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {

        // Back first hides a visible loading view, then unwinds fragments.
        if (loadingView != null) {
            if (loadingView.getVisibility() == View.VISIBLE)
                loadingView.setVisibility(View.GONE);
        }

        // With no fragments stacked, back closes the photo picker if it is shown and otherwise
        // passes the exit request to the home page view. With fragments stacked, such as the
        // subscription screen, it pops one and ignores any exception.
        int size = getSupportFragmentManager().getBackStackEntryCount();
        if (size == 0) {
            if (isPhotoSelectionShown()) {
                hidePhotoSelection();
            } else {
                homePageView.handleExitRequest();
            }
        } else {
            try {
                getSupportFragmentManager().popBackStack();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the home page and loading views are looked up below.
        setContentView(R.layout.layout_select_photo);

        try {
            // Initialize in-app updates
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inAppUpdateManager = new InAppUpdateManager(
                        this, 1071,
                        "icecream".toLowerCase(),
                        24055
                );
                inAppUpdateManager.setUpdateListener(this);
                inAppUpdateManager.checkForUpdate();
            }
        } catch (Exception ex) {

        }

        // Restore saved state
        if (savedInstanceState != null) {
            // getInt returns 0 when no action was saved, so in that case this restores
            // EditAction.values()[0]; the restored link may be null.
            pendingEditAction = EditAction.values()[savedInstanceState.getInt("storyEditAction")];
            pendingDeepLink = savedInstanceState.getParcelable("deepLinkResult");
        }

        homePageView = findViewById(R.id.homePageView);

        // Stories are set before the button config and listeners.
        homePageView.setStoryData(createStoryData());

        buttonConfig = new FiveButtonConfig(
                R.drawable.ic_edit_scissor,
                R.string.save_image_lib_footer_edit,
                ButtonBackground.PING,
                R.drawable.ic_spiral,
                R.string.spiral_title,
                ButtonBackground.BLUE,
                R.drawable.ic_drip,
                R.string.drip,
                ButtonBackground.ORANGE,
                R.drawable.ic_collage_24px,
                R.string.save_image_lib_collage,
                ButtonBackground.GREEN,
                R.drawable.ic_filter,
                R.string.filter,
                ButtonBackground.PURPLE,
                false
        );
        // The footer starts from the stored pro flag, and onResume replaces it once billing
        // reports.
        BottomButtonConfig bottomButtonConfig = createFooterConfig(AdHelper.isProEnabled(this));

        homePageView.setConfig(new HomePageConfig(buttonConfig, bottomButtonConfig, Mode.DARK));
        homePageView.setDeepLinkListener(this::onDeepLinkResult);
        homePageView.setOnButtonClickedListener(this::onHomeButtonClicked);
        // Story taps only ask AdAppOpen to skip its next showing.
        homePageView.setOnStoryClickedListener(() -> {
            AdAppOpen.setSkipNext(true);
            return Unit.INSTANCE;
        });

        // Assigned last, so code that runs before this point sees null.
        loadingView = findViewById(R.id.layoutLoading);
    }

    @Override
    public void onDestroy() {
        // Disposing drops the billing subscriptions added on each resume, so refreshConfig is no
        // longer called after destruction.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        //Story edit action.
        pendingEditAction = EditAction.values()[savedInstanceState.getInt("storyEditAction")];
        // Mirrors the restore in onCreate and runs only when a saved state exists.
        pendingDeepLink = savedInstanceState.getParcelable("deepLinkResult");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exit ad is loaded again on every resume.
        ExitAdProvider.load(this);

        if (loadingView != null)
            loadingView.setVisibility(View.GONE);

        try {
            // Billing is initialized and queried on every resume: the query runs on the io
            // scheduler and its result calls refreshConfig on the main thread. Each resume adds a
            // new subscription to disposables, and failures are swallowed so the home screen still
            // works without billing.
            BillingManager billingManager = BillingManager.Companion.getInstance(this);
            billingManager.initialize();

            disposables.add(billingManager.isItemPurchased("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshConfig));
        } catch (Exception _ex) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Save story edit action.
        if (pendingEditAction != null)
            outState.putInt("storyEditAction", pendingEditAction.ordinal());

        // Written even when null, in which case a restore reads back null.
        outState.putParcelable("deepLinkResult", pendingDeepLink);
        super.onSaveInstanceState(outState);
    }

    /**
     * Confirm passes confirmCode to openEditor and dismiss passes dismissCode to openCamera, so
     * each pair used above gives two ways into the same editor.
     */
    public final void showPickerDialog(final int confirmCode, final int dismissCode) {
        PickerOptionsDialog fragment = PickerOptionsDialog.create();
        fragment.setListener(new ProDialogListener() {
            @Override
            public void onConfirm() {
                openEditor(confirmCode);
            }

            @Override
            public void onDismiss() {
                openCamera(dismissCode);
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Logs a SELECT_CONTENT event with content type "select_menu" and the given id; any analytics
     * failure is swallowed so navigation continues.
     */
    public void logSelectContent(String data) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "select_menu");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, data);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception ex) {

        }
    }

    /**
     * Opens the subscription screen in subscription_container without onboarding; a purchase
     * reaches onPurchaseResult.
     */
    public final void showSubscription(SubscriptionLaunchType subscriptionLaunchType) {
        SubscriptionFragment.Companion.showIn(
                getSupportFragmentManager(),
                R.id.subscription_container,
                new SubscriptionConfig(subscriptionLaunchType, OnBoardingStrategy.DONT_ONBOARD, null),
                this::onPurchaseResult,
                this::onSubscriptionClosed
        );
    }

    /**
     * Stores the pro flag through AdHelper, then replaces the home config, keeping the main
     * buttons and rebuilding only the footer; for example true turns the third footer slot into
     * double exposure. homePageView must already be set.
     */
    public final void refreshConfig(Boolean isItemPurchased) {
        AdHelper.setProEnabled(this, isItemPurchased);

        BottomButtonConfig buttonConfig = createFooterConfig(isItemPurchased);
        homePageView.setConfig(new HomePageConfig(this.buttonConfig, buttonConfig, Mode.DARK));
    }
}
