package com.elvalia.imagefilterlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elvalia.billinguilib.events.SubscriptionLaunchType;
import com.elvalia.billinguilib.fragment.OnBoardingStrategy;
import com.elvalia.billinguilib.fragment.SubscriptionConfig;
import com.elvalia.billinguilib.fragment.SubscriptionFragment;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.dialogslib.continueediting.EditAction;

import java.util.ArrayList;

import app.ads.AdHelper;
import app.billing.BillingManager;
import e.i.u.x.util.FilterConfigKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import ui.dialog.continueediting.ContinueEditingDialog;
import ui.dialog.continueediting.EditActionDialogListener;

/**
 * Hosts ImageFilterFragment for one photo. On save it returns RESULT_OK with "savePath" and the
 * chosen "editAction" ordinal (-1: no follow-up action); cancel returns RESULT_CANCELED. With
 * "showEditActions" and a non-empty "editActions", a save first offers those actions in
 * ContinueEditingDialog.
 */
public class ImageFilterActivity extends AppCompatActivity implements EditActionDialogListener {

    public static final String KEY_IMAGE_PATH = "selectedImagePath";
    public static final String KEY_MAX_SIZE = "MAX_SIZE";
    public static final String KEY_SHOW_EDIT_ACTIONS = "showEditActions";
    public static final String KEY_EDIT_ACTIONS = "editActions";
    public static final String KEY_DEEP_LINK = "filterDeepLinkData";
    public static final String KEY_EDIT_ACTION = "editAction";
    public static final String KEY_SAVE_PATH = "savePath";

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final Intent newIntent(Context context, String path, int maxSize, boolean showEditActions,
                ArrayList<EditAction> editActions, DeepLinkResult.FilterDeepLinkData filterDeepLinkData) {
            Intent intent = new Intent(context, ImageFilterActivity.class);
            intent.putExtra(KEY_IMAGE_PATH, path);
            intent.putExtra(KEY_MAX_SIZE, maxSize);
            intent.putExtra(KEY_SHOW_EDIT_ACTIONS, showEditActions);
            intent.putExtra(KEY_EDIT_ACTIONS, editActions);
            intent.putExtra(KEY_DEEP_LINK, filterDeepLinkData);
            return intent;
        }
    }

    /** The last save's path while the continue-editing dialog is up. */
    private String pendingSavePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingSavePath = savedInstanceState != null ? savedInstanceState.getString(KEY_SAVE_PATH) : null;
        setContentView(R.layout.activity_image_filter);

        Intent intent = getIntent();
        Bitmap bitmap = decodeBitmap(intent.getStringExtra(KEY_IMAGE_PATH), intent.getIntExtra(KEY_MAX_SIZE, 1500));
        if (bitmap == null) {
            Toast.makeText(this, R.string.filter_image_load_error, Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        ImageFilterFragment fragment = (ImageFilterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.filterFragmentContainer);
        if (fragment == null) {
            DeepLinkResult.FilterDeepLinkData deepLinkData = intent.getParcelableExtra(KEY_DEEP_LINK);
            PresetFilterConfig presetFilterConfig = deepLinkData != null
                    ? FilterConfigKt.toFilterConfig(deepLinkData) : new PresetFilterConfig();
            fragment = ImageFilterFragment.newInstance(FilterTabConfig.Companion.createDefault(),
                    new FilterAdsConfig(), presetFilterConfig);
            fragment.setBitmap(bitmap);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.filterFragmentContainer, fragment)
                    .commitNow();
        } else {
            fragment.setBitmap(bitmap);
        }
        fragment.setOnSaveResult(resultData -> {
            onSaved(resultData.getBitmapSavedPath());
            return Unit.INSTANCE;
        });
        fragment.setOnBackPressed(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        fragment.setOnError(throwable -> {
            Toast.makeText(this, R.string.filter_save_error, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
        // The Pro button, shown to a free user while a locked item is chosen, opens the paywall.
        fragment.setOnNameSelected(filterId -> {
            showSubscription();
            return Unit.INSTANCE;
        });
    }

    private void onSaved(String savePath) {
        if (ContinueEditingDialog.showIfAsked(this)) {
            pendingSavePath = savePath;
        } else {
            finishWithResult(savePath, null);
        }
    }

    @Override
    public void onContinueClick() {
        pendingSavePath = null;
    }

    @Override
    public void onSaveClick() {
        if (pendingSavePath != null) {
            finishWithResult(pendingSavePath, null);
        }
    }

    @Override
    public void onActionClick(EditAction editAction) {
        if (pendingSavePath != null) {
            finishWithResult(pendingSavePath, editAction);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SAVE_PATH, pendingSavePath);
    }

    private void finishWithResult(String savePath, EditAction editAction) {
        Intent data = new Intent();
        data.putExtra(KEY_EDIT_ACTION, editAction != null ? editAction.ordinal() : -1);
        data.putExtra(KEY_SAVE_PATH, savePath);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back on the paywall closes it, as the paywall's own back key does, and the editor stays.
        Fragment paywall = getSupportFragmentManager().findFragmentById(R.id.filter_pro_container);
        if (paywall instanceof SubscriptionFragment) {
            ((SubscriptionFragment) paywall).onCloseRequested();
            return;
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** Billing reads started by the paywall; they end with the activity. */
    private final CompositeDisposable purchaseChecks = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        purchaseChecks.clear();
        super.onDestroy();
    }

    /**
     * Opens the paywall above the editor, in this activity's paywall container, as the share screen opens it.
     * Whether it ends with a purchase result or is closed, the editor then reads the purchases from billing again.
     */
    private void showSubscription() {
        SubscriptionFragment.Companion.showIn(getSupportFragmentManager(), R.id.filter_pro_container,
                new SubscriptionConfig(new SubscriptionLaunchType("filterPro"), OnBoardingStrategy.DONT_ONBOARD, null),
                purchaseResult -> {
                    refreshPurchaseState();
                    return Unit.INSTANCE;
                },
                () -> {
                    refreshPurchaseState();
                    return Unit.INSTANCE;
                });
    }

    /**
     * A purchase that billing reports makes the user pro; the editor then shows Save instead of Pro for the
     * chosen item. Without one nothing changes, so the item stays locked.
     */
    private void refreshPurchaseState() {
        purchaseChecks.add(BillingManager.Companion.getInstance(this).isItemPurchased("")
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchased -> {
                    if (!Boolean.TRUE.equals(purchased)) {
                        return;
                    }
                    AdHelper.updatePurchased(this, true);
                    ImageFilterFragment fragment = (ImageFilterFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.filterFragmentContainer);
                    if (fragment != null && fragment.isAdded()) {
                        // the same ads config the fragment was made with; its toolbar reads the pro flag again
                        fragment.updateAdsConfig(new FilterAdsConfig());
                    }
                }, throwable -> {
                }));
    }

    /**
     * Decodes the photo with the largest power-of-two sample size that keeps both sides at or above
     * maxSize, then scales it down so that its longer side is at most maxSize.
     */
    private static Bitmap decodeBitmap(String path, int maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSize) {
            float scale = maxSize / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }
}
