/*
 * Lets the user photograph or pick an image, crops it square, labels it with a bundled on-device
 * model and, for each label, starts a lookup under the "spiders" node with a SpiderResultListener.
 * A tap on addImage shows any loaded interstitial, then a dialog that hands off to
 * CameraClickListener or GalleryClickListener. Their results, and the crop's, reach
 * onActivityResult, which tells them apart by request codes 1, 0 and 69. It works on a new thread
 * and posts view changes and toasts to the UI thread. onCreateView must run first, because it
 * builds the storage root, database node, config defaults and loading dialog used later.
 */
package app.identify.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ResultListAdapter;
import app.spider.model.SpiderMatch;

import c.c.d.m.r.q0;
import c.c.d.u.p;
import c.c.d.u.q;
import c.c.d.v.d0;
import c.c.d.v.s;
import c.c.d.v.y;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.label.internal.ImageLabelerImpl;
import com.yalantis.ucrop.UCropActivity;

import image.label.ImageLabel;
import image.label.ImageLabeler;
import image.label.custom.CustomImageLabelerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.bramelin.spiderspeciesidentifier.R;

/**
 * Passes itself to ResultListAdapter as the ResultListener, so the adapter's callbacks come back
 * to this fragment.
 */
public class SpiderIdentifierFragment extends Fragment implements ResultListAdapter.ResultListener {
    /**
     * Request code for camera capture. It must differ from GALLERY_REQUEST_CODE (0) and the crop code 69,
     * because onActivityResult tells results apart only by these values.
     */
    public int cameraRequestCode = 1;
    /**
     * Set by CameraClickListener just before a capture and turned into the crop source when the
     * camera result returns; if it is still null then, the user sees "Could not crop image!"
     * instead.
     */
    public File tempFile;
    /**
     * Prefix for the capture's temp file; File.createTempFile adds random digits and then the
     * ".jpg" suffix after it, e.g. "photo.jpg4821.jpg".
     */
    public String photoFileName = "photo.jpg";
    /**
     * Replaced by a new Dialog on every showImageSourceDialog call; both click listeners dismiss
     * it before starting their picker.
     */
    public Dialog sourceDialog;
    /**
     * Root reference of the storage bucket, set once in onCreateView; each upload derives a child
     * reference from it.
     */
    public y storageRef;
    public ImageView addImage;
    /**
     * Uri of the cropped image, written on the worker thread in onActivityResult and read both by
     * the UI runnable and by the labeler input.
     */
    public Uri imageUri;
    /**
     * Created in onCreateView and shown once a crop succeeds; this class dismisses it only when
     * labeling finds nothing or the bitmap cannot be read.
     */
    public AlertDialog loadingDialog;
    /**
     * Passed to ResultListAdapter in onCreateView and cleared before each label's lookup starts.
     */
    public List<SpiderMatch> results = new ArrayList<>();
    public ResultListAdapter resultsAdapter;
    public RecyclerView resultsRecyclerView;
    public c.c.d.m.g_2 database;
    public c.c.d.m.e_2 spidersRef;
    /**
     * The labeler, its options and the local model are rebuilt on every successful crop result
     * rather than kept between images.
     */
    public ImageLabeler imageLabeler;
    public CustomImageLabelerOptions imageLabelerOptions;
    public c.c.e.a.c.b_2 localModel;
    /**
     * Null means no ad is ready, so the click handler opens the source dialog at once; labeling
     * also drops the reference after showing the ad.
     */
    public c.c.b.b.a.x.a_2 interstitialAd;
    /**
     * Last 672 by 672 copy made from a cropped image.
     */
    public Bitmap scaledBitmap;
    /**
     * Set in onCreateView; during labeling its g field is read for "image_quality" and
     * "store_included_images".
     */
    public c.c.d.u.k remoteConfig;
    public static final int GALLERY_REQUEST_CODE = 0;

    /**
     * Builds a default ad request and loads an interstitial with it; the load's callback object is
     * an InterstitialLoader built from this fragment and the same request.
     */
    public final void loadAd() {
        c.c.b.b.a.e_2.a_2 adRequest = new c.c.b.b.a.e_2.a_2();
        c.c.b.b.a.e_2 request = new c.c.b.b.a.e_2(adRequest);
        c.c.b.b.a.x.a_2.a(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new InterstitialLoader(this, request));
    }

    /**
     * Builds a new cancelable dialog with a transparent background on each call; the two rows are
     * looked up in the dialog's own content view, so the layout must contain both ids.
     */
    public static void showImageSourceDialog(SpiderIdentifierFragment fragment) {
        fragment.sourceDialog = new Dialog(fragment.requireActivity());
        fragment.sourceDialog.setContentView(R.layout.image_source_dialog);
        fragment.sourceDialog.setCancelable(true);
        fragment.sourceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fragment.sourceDialog.show();
        LinearLayout cameraLinearLayout = fragment.sourceDialog.findViewById(R.id.cameraLinearLayout);
        LinearLayout galleryLinearLayout = fragment.sourceDialog.findViewById(R.id.galleryLinearLayout);

        // Each dialog gets fresh listeners; both hold this fragment so they can dismiss
        // sourceDialog and start their activity from it.
        cameraLinearLayout.setOnClickListener(new CameraClickListener(fragment));
        galleryLinearLayout.setOnClickListener(new GalleryClickListener(fragment));

    }

    /**
     * Crops the source to a 1:1 JPEG at cache/image.jpg. Each crop overwrites that same file, and
     * the result returns to onActivityResult with request code 69.
     */
    public static void startCrop(SpiderIdentifierFragment fragment, Uri sourceUri) {

        // Fixed path in the app cache; onActivityResult later reads the output Uri back from the
        // result's OutputUri extra.
        Uri destinationUri = Uri.fromFile(new File(fragment.requireActivity().getCacheDir(), "image.jpg"));
        Intent intent = new Intent();
        Bundle cropExtras = new Bundle();
        cropExtras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        // With both ratio values at 1 and FreeStyleCrop false below, the crop frame stays square,
        // which is why the later 672 by 672 scaling keeps the proportions.
        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioX", 1f);
        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioY", 1f);
        Bundle options = new Bundle();
        options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        options.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Image");
        options.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        // Draws a grid of 5 by 5 cells over the crop area.
        options.putInt("com.yalantis.ucrop.CropGridColumnCount", 5);
        options.putInt("com.yalantis.ucrop.CropGridRowCount", 5);
        options.putInt("com.yalantis.ucrop.StatusBarColor", fragment.getResources().getColor(R.color.colorCropper));
        options.putInt("com.yalantis.ucrop.ToolbarColor", fragment.getResources().getColor(R.color.colorCropper));
        // The options are merged into the same bundle, so the crop activity reads the inputs and
        // the styling alike from the intent extras.
        cropExtras.putAll(options);

        // An explicit class is used, so the crop screen must be declared as an activity of the
        // app.
        intent.setClass(fragment.requireActivity(), UCropActivity.class);
        intent.putExtras(cropExtras);
        // 69 must match the crop check in onActivityResult.
        fragment.startActivityForResult(intent, 69);
    }

    /**
     * Toasts are posted to the UI thread because callers include the worker thread started in onActivityResult.
     */
    public static void showMessage(SpiderIdentifierFragment fragment, String message) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, e.g.
        // when a late callback arrives after it was detached.
        Activity activity = fragment.requireActivity();
        activity.runOnUiThread(new ShowToastTask(fragment, message));
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public SpiderIdentifierFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString(ARG_PARAM1);
            arguments.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //convert to view
        View view = inflater.inflate(R.layout.fragment_camera, container, false);

        // The first interstitial is requested only from this completion callback, so no ad load
        // starts before this initialization reports back.
        b.r.a_2.p(getContext(), new c.c.b.b.a.v.c_2() {
            @Override
            public void a(c.c.b.b.a.v.b_2 initializationStatus) {

                loadAd();

            }
        });
        addImage = view.findViewById(R.id.addImage);

        // default storage instance of the app and its root reference
        c.c.d.e_2 firebaseApp = c.c.d.e_2.b();
        Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.");
        Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.");
        firebaseApp.a();
        // Bucket name from the app's options; it decides which of the two ways below builds the
        // storage instance.
        String bucket = firebaseApp.f.f;
        s firebaseStorage;
        if (bucket == null) {
            firebaseStorage = s.a(firebaseApp, null);
        } else {
            try {
                firebaseApp.a();
                firebaseStorage = s.a(firebaseApp, c.c.d.v.e0.g_2.c("gs://" + firebaseApp.f.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Without a bucket name no root Uri can be built, so the fragment fails fast with
        // IllegalStateException.
        if (TextUtils.isEmpty(firebaseStorage.d)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri storageUri = new Uri.Builder().scheme("gs").authority(firebaseStorage.d).path("/").build();
        Preconditions.checkNotNull(storageUri, "uri must not be null");
        String bucketName = firebaseStorage.d;
        Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || storageUri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        storageRef = new y(storageUri, firebaseStorage);

        database = c.c.d.m.g_2.a();
        // Labels are later looked up under this node by their text.
        spidersRef = database.b("spiders");
        resultsRecyclerView = view.findViewById(R.id.results_recycler_view);

        resultsAdapter = new ResultListAdapter(requireActivity().getApplicationContext(), results, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        resultsRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        resultsRecyclerView.setItemAnimator(animator);
        resultsRecyclerView.setAdapter(resultsAdapter);

        Map<String, Object> remoteConfigDefaults = new HashMap<>();
        // Fallback values for the three remote settings, read when the active config lacks a key.
        remoteConfigDefaults.put("model_confidence", Float.valueOf(0.01f));
        remoteConfigDefaults.put("store_included_images", Boolean.TRUE);
        remoteConfigDefaults.put("image_quality", Integer.valueOf(100));
        c.c.d.e_2 configApp = c.c.d.e_2.b();
        configApp.a();
        remoteConfig = configApp.g.a(q.class).c();
        p.b_2 settingsBuilder = new p.b_2();
        p settings = new p(settingsBuilder, null);
        // Tasks.call runs the settings update on the executor held by remoteConfig and returns at
        // once, so onCreateView does not wait for it.
        Tasks.call(remoteConfig.b, new c.c.d.u.a_2(remoteConfig, settings));

        // defaults are stored as strings
        Map<String, String> stringDefaults = new HashMap<>();
        // Each default becomes a string, e.g. 0.01f gives "0.01", Boolean.TRUE gives "true" and
        // 100 gives "100"; byte arrays are decoded with the platform charset instead of toString.
        for (Map.Entry<String, Object> entry : remoteConfigDefaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put(entry.getKey(), value.toString());
            }
        }
        try {
            // The string map goes into a JSONObject that is handed on as the defaults container;
            // on a JSONException the code only logs, and the defaults are not stored.
            c.c.d.u.r.k defaultsContainer = new c.c.d.u.r.k(new JSONObject(stringDefaults), c.c.d.u.r.k.a,
                    new JSONArray(), new JSONObject());
            remoteConfig.e.c(defaultsContainer).onSuccessTask(c.c.d.u.c_2.a);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        // getContext must be the host Activity for this cast. The listener is bound to that
        // activity, so it is removed when the activity stops; on success it chains a second
        // remoteConfig task on the config executor.
        remoteConfig.a().addOnSuccessListener((Activity) getContext(), new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                c.c.d.u.k info = remoteConfig;
                info.a().onSuccessTask(info.b, new c.c.d.u.d_2(info));
            }
        });
        // Created once and reused for every image; it is shown on each successful crop result.
        loadingDialog = new e.a.f_2(getContext(), "Please wait", R.style.SpotsDialogDefault, false, null, null);

        // With an ad loaded, the source dialog opens from the ad's callbacks instead of directly,
        // so the picker appears only after the ad reports back.
        addImage.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.d(requireActivity());
                interstitialAd.b(new c.c.b.b.a.k() {
                    @Override
                    public void b(c.c.b.b.a.a_2 adError) {
                        showImageSourceDialog(SpiderIdentifierFragment.this);
                    }

                    @Override
                    public void a() {
                        showImageSourceDialog(SpiderIdentifierFragment.this);
                    }

                    @Override
                    public void d() {
                        // This callback only forgets the ad, so a later tap goes straight to the
                        // source dialog unless a new ad has been set meanwhile.
                        interstitialAd = null;
                    }

                    @Override
                    public void c() {}
                });
            } else {
                showImageSourceDialog(this);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult( final int requestCode,  final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new thread starts for every result, cancelled ones included; the three request-code
        // checks are separate ifs, but codes 1, 0 and 69 differ, so at most one branch runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The camera returns no image data here; the photo sits in tempFile because the
                // capture intent named it as its output.
                if (cameraRequestCode == requestCode && resultCode == Activity.RESULT_OK) {
                    // tempFile stays null if CameraClickListener never created a file, so there is
                    // nothing to crop.
                    if (tempFile != null) {
                        // Uri.fromFile gives a file Uri for the crop input, while the camera was
                        // given a content Uri for the same file.
                        Uri source = Uri.fromFile(tempFile);
                        startCrop(SpiderIdentifierFragment.this, source);
                    }else {
                       showMessage(SpiderIdentifierFragment.this, "Could not crop image!");
                    }
                }
                // The picker returns the chosen image in data; a null getData is reported with a
                // toast rather than cropped.
                if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    Uri source = data.getData();
                    if (source != null) {
                        startCrop(SpiderIdentifierFragment.this, source);
                    }else {
                        showMessage(SpiderIdentifierFragment.this,"Could not crop image!");
                    }
                }
                // This branch checks resultCode inside, so a cancelled crop does nothing, and the
                // outer catch turns any exception from the branch into a toast.
                if (requestCode == 69) {
                    try {
                        if (resultCode == Activity.RESULT_OK) {
                            Uri uri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                            // Kept in the field so that the UI runnable and the labeler below read
                            // the same cropped file.
                            imageUri = uri;
                            // Views may only be touched on the UI thread, so the preview and the
                            // loading dialog are posted there while this thread goes on to set up
                            // labeling.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    addImage.setImageURI(imageUri);
                                    loadingDialog.show();
                                }
                            });
                            // The model is read from the app's assets at this relative path.
                            String assetFilePath = "model/model.tflite";
                            try {
                                Preconditions.checkNotEmpty(assetFilePath, "Model Source file path can not be empty");
                                Preconditions.checkArgument(true,
                                        "A local model source is from absolute file path, asset file path or URI, you can only set one of them.");
                                Preconditions.checkArgument(true, "Set one of filePath, assetFilePath and URI.");
                                localModel = new c.c.e.a.c.b_2(null, assetFilePath, null, false);

                                CustomImageLabelerOptions.Builder optionsBuilder =
                                        new CustomImageLabelerOptions.Builder(localModel);

                                // A threshold of 0.0 keeps every label whatever its confidence, up
                                // to the 10 results allowed below; the range check rejects only
                                // values outside 0 to 1.
                                float confidenceThreshold = 0.0F;
                                Preconditions.checkArgument(Float.compare(confidenceThreshold, 0.0F) >= 0
                                                && Float.compare(confidenceThreshold, 1.0F) <= 0,
                                        "Confidence Threshold should be in range [0.0f, 1.0f].");
                                optionsBuilder.confidenceThreshold = confidenceThreshold;
                                optionsBuilder.setMaxResultCount(10);
                                imageLabelerOptions = new CustomImageLabelerOptions(optionsBuilder);
                                Preconditions.checkNotNull(imageLabelerOptions, "options cannot be null");
                                Preconditions.checkNotNull(imageLabelerOptions, "options cannot be null");
                                imageLabeler = new ImageLabelerImpl(imageLabelerOptions);
                                c.c.e.b.a.a_2 inputImage = c.c.e.b.a.a_2.a(requireActivity(), imageUri);

                                // Listeners added without an executor run on the main thread, so
                                // the callbacks below may touch views directly.
                                imageLabeler.process(inputImage)
                                        .addOnSuccessListener(new OnSuccessListener() {
                                            @Override
                                            public void onSuccess(Object o) {
                                            List labels = (List) o;
                                            // With no labels, the dialog is closed and the toast
                                            // reads "Total Results: 0".
                                            if (labels.size() == 0) {
                                                loadingDialog.dismiss();
                                                showMessage(SpiderIdentifierFragment.this, "Total Results: " + labels.size());
                                            } else {
                                                // imageSaved turns true only once an upload has been
                                                // set up, so with storing off the bitmap is read,
                                                // scaled and compressed again for each label.
                                                boolean imageSaved = false;
                                                for (ImageLabel label : (List<ImageLabel>) labels) {
                                                    String text = label.text;
                                                    float confidence = label.confidence;

                                                    if (!imageSaved) {

                                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                                        Bitmap bitmap = null;
                                                        Bitmap scaled = null;
                                                        try {
                                                            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getApplicationContext().getContentResolver(), imageUri);
                                                            // The crop is square, so scaling to 672 by 672 keeps
                                                            // its proportions, e.g. a 1344 by 1344 crop is
                                                            // halved each way; filtering is off.
                                                            scaled = Bitmap.createScaledBitmap(bitmap, 672, 672, false);
                                                            scaledBitmap = scaled;

                                                        } catch (IOException e) {
                                                            loadingDialog.dismiss();
                                                            showMessage(SpiderIdentifierFragment.this, e.getMessage());
                                                            // return leaves the whole success callback, so the
                                                            // remaining labels get no lookup.
                                                            return;
                                                        }

                                                        // "image_quality" from the active config, else from the defaults
                                                        c.c.d.u.r.m doubleGetter = remoteConfig.g;
                                                        Double activeQuality = c.c.d.u.r.m.c(doubleGetter.e, "image_quality");
                                                        double imageQuality;
                                                        if (activeQuality != null) {
                                                            doubleGetter.a("image_quality", c.c.d.u.r.m.b(doubleGetter.e));
                                                            imageQuality = activeQuality;
                                                        } else {
                                                            Double defaultQuality = c.c.d.u.r.m.c(doubleGetter.f, "image_quality");
                                                            if (defaultQuality != null) {
                                                                imageQuality = defaultQuality;
                                                            } else {
                                                                c.c.d.u.r.m.d("image_quality", "Double");
                                                                // When neither config holds a value, quality 0 gives
                                                                // the smallest, lowest-quality JPEG.
                                                                imageQuality = 0.0;
                                                            }
                                                        }
                                                        // The cast truncates, e.g. 72.9 becomes 72; JPEG
                                                        // quality runs from 0 to 100, so the default of 100
                                                        // keeps the most detail.
                                                        scaled.compress(Bitmap.CompressFormat.JPEG, (int) imageQuality, baos);

                                                        addImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        // The preview switches to the full-size bitmap, not
                                                        // the scaled copy, stretched to the view by FIT_XY.
                                                        addImage.setImageBitmap(bitmap);

                                                        // getNetworkCountryIso gives the current network's
                                                        // lowercase country code, e.g. "us"; any failure on
                                                        // the way keeps "world" in the upload path.
                                                        String countryCode = "world";
                                                        try {
                                                            Activity activity = requireActivity();
                                                            TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                                            countryCode = manager.getNetworkCountryIso();
                                                        } catch (Exception e) {
                                                        }

                                                        // "store_included_images" from the active config, else from the defaults
                                                        c.c.d.u.r.m booleanGetter = remoteConfig.g;
                                                        c.c.d.u.r.k activeConfig = c.c.d.u.r.m.b(booleanGetter.e);
                                                        String activeValue = null;
                                                        if (activeConfig != null) {
                                                            try {
                                                                activeValue = activeConfig.c.getString("store_included_images");
                                                            } catch (JSONException e) {
                                                                activeValue = null;
                                                            }
                                                        }
                                                        boolean storeImages;
                                                        // An active value that matches the first pattern
                                                        // means true and one that matches the second means
                                                        // false; anything else, a missing value included,
                                                        // falls through to the defaults.
                                                        if (activeValue != null && c.c.d.u.r.m.a.matcher(activeValue).matches()) {
                                                            booleanGetter.a("store_included_images", c.c.d.u.r.m.b(booleanGetter.e));
                                                            storeImages = true;
                                                        } else if (activeValue != null && c.c.d.u.r.m.b.matcher(activeValue).matches()) {
                                                            booleanGetter.a("store_included_images", c.c.d.u.r.m.b(booleanGetter.e));
                                                            storeImages = false;
                                                        } else {
                                                            c.c.d.u.r.k defaultConfig = c.c.d.u.r.m.b(booleanGetter.f);
                                                            String defaultValue = null;
                                                            if (defaultConfig != null) {
                                                                try {
                                                                    defaultValue = defaultConfig.c.getString("store_included_images");
                                                                } catch (JSONException e) {
                                                                    defaultValue = null;
                                                                }
                                                            }
                                                            if (defaultValue != null) {
                                                                if (c.c.d.u.r.m.a.matcher(defaultValue).matches()) {
                                                                    storeImages = true;
                                                                } else {
                                                                    // A default that matches neither pattern is also
                                                                    // treated as false, after d is called with the key
                                                                    // and "Boolean".
                                                                    if (!c.c.d.u.r.m.b.matcher(defaultValue).matches()) {
                                                                        c.c.d.u.r.m.d("store_included_images", "Boolean");
                                                                    }
                                                                    storeImages = false;
                                                                }
                                                            } else {
                                                                c.c.d.u.r.m.d("store_included_images", "Boolean");
                                                                storeImages = false;
                                                            }
                                                        }

                                                        // Storing is decided for each label, but once an
                                                        // upload is set up imageSaved blocks further uploads
                                                        // for this image.
                                                        if (storeImages)
                                                        {
                                                            y storageRoot = storageRef;
                                                            // One path per label, e.g. label "X", country "us",
                                                            // confidence 0.87 and time 123 give
                                                            // "Animal/Spiders_v1/X/-us-conf-0.87-t-123.jpg".
                                                            String childPath = "Animal/Spiders_v1/" + text + "/-" + countryCode + "-conf-" + confidence + "-t-" + System.currentTimeMillis() + ".jpg";
                                                            Preconditions.checkArgument(!TextUtils.isEmpty(childPath), "childName cannot be null or empty");
                                                            String normalizedPath = c.c.b.d.a_2.A(childPath);
                                                            Uri childUri = storageRoot.d.buildUpon().appendEncodedPath(c.c.b.d.a_2.F(normalizedPath)).build();
                                                            y ref = new y(childUri, storageRoot.e);
                                                            // The upload bytes are the scaled JPEG, not the
                                                            // full-size image shown in the view.
                                                            byte[] bytes = baos.toByteArray();
                                                            Preconditions.checkArgument(bytes != null, "bytes cannot be null");
                                                            d0 uploadTask = new d0(ref, null, bytes);
                                                            if (uploadTask.A(2, false)) {
                                                                uploadTask.D();
                                                            }
                                                            // Both listener classes ignore their constructor
                                                            // argument and take no action, so the upload's
                                                            // outcome is never reported to the user.
                                                            uploadTask.d.a(null, null, new SuccessListener(this));
                                                            uploadTask.e.a(null, null, new ErrorListener(this));

                                                            imageSaved = true;
                                                        }
                                                    }
                                                    results.clear();
                                                    // look the label up under "spiders"
                                                    c.c.d.m.k spiderRef = spidersRef.d(text);
                                                    // The listener receives this label's text and
                                                    // confidence, so each lookup carries the values of
                                                    // its own label.
                                                    SpiderResultListener spiderListener = new SpiderResultListener(SpiderIdentifierFragment.this, text, confidence);
                                                    spiderRef.a(new q0(spiderRef.a, spiderListener, spiderRef.c()));

                                                    // A shown ad is used up, so it is shown for
                                                    // the first label only.
                                                    if (interstitialAd != null) {
                                                        interstitialAd.d(requireActivity());
                                                        interstitialAd = null;
                                                    }
                                                }
                                            }
                                            }
                                        }).addOnFailureListener(e -> {
                                    showMessage(SpiderIdentifierFragment.this, e.getMessage());
                                });
                            } catch (IOException e) {
                                // Reached from the model and input setup in this try block;
                                // failures of the labeling task itself go to the failure listener
                                // instead.
                                showMessage(SpiderIdentifierFragment.this, e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Catches any exception from the crop branch, so the worker thread ends
                        // with a toast rather than an uncaught exception.
                        showMessage(SpiderIdentifierFragment.this, e.getMessage());
                    }
                }
            }
        }).start();
    }
}
