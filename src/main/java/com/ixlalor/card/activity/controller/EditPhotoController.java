/*
 * Lets the user replace the photo shown in an ImageView by taking a picture with a camera app or
 * picking an image from a gallery app, then cropping it and loading the result as a bitmap. A tap
 * on the view opens a dialog of the available actions. The chosen action asks for storage (and for
 * the camera, camera) permissions through RxPermissions, then starts the camera, picker or crop
 * activity. The host activity must pass its results to onActivityResult, which routes them by
 * request code to cropPhoto, to copyAndCropPhoto (a background copy followed by cropPhoto) or to
 * onPhotoCropped. onPhotoCropped decodes the image off the main thread into mNewPhotoBitmap,
 * updates the view and notifies the listener. Temporary files tracked in mTmpFile and mCropFile
 * are deleted once loading finishes or when the camera or crop activity is cancelled;
 * saveNewUserPhotoBitmap writes the current bitmap as a PNG.
 */
package com.ixlalor.card.activity.controller;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nanchen.compresshelper.CompressHelper;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.lib.app.OPAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The take, choose and crop steps share the mutable URI and file fields, so a controller tracks
 * only one photo flow at a time; a new flow overwrites the fields of an unfinished one.
 */
public class EditPhotoController {

    private static final String TAG = "EditPhotoController";

    /**
     * Authority of the FileProvider used for the temporary photo files (taken, chosen or
     * cropped photos).
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.ixlalor.card.files";

    // Intent request codes
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1001;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1002;
    /**
     * onActivityResult returns true only when one of these three codes arrives with RESULT_OK and
     * a usable URI, so the host can handle any other result itself.
     */
    private static final int REQUEST_CODE_CROP_PHOTO = 1003;

    /**
     * Same object as mActivity, used for the content resolver, cache directories and string
     * resources.
     */
    private final Context mContext;

    private final Activity mActivity;
    private final ImageView mImageView;
    /**
     * The ".VipCardLogo" folder under the external cache directory, ending in a separator;
     * createTempImageUri creates it, and saveNewUserPhotoBitmap writes into it.
     */
    private final String mFileBasePath;

    /**
     * The current photo bitmap: the one passed to the constructor, or the one produced by the
     * last successful crop. May be null.
     */
    private Bitmap mNewPhotoBitmap;

    /**
     * URIs of the temporary files used while taking, choosing and cropping a photo.
     */
    private Uri mTakePictureUri;  // Temporary file for a taken photo.
    private Uri mCropPictureUri;

    /**
     * Set only by takePhoto to the camera output in the external cache directory.
     */
    private File mTmpFile;
    /**
     * Set by cropPhoto; the crop activity writes here through mCropPictureUri, and onPhotoCropped
     * reads the file back before deleting it.
     */
    private File mCropFile;

    private static final String CROP_PICTURE_FILE_NAME = "CropVipCardLogo.jpg";
    /**
     * The same name is used in two places: in the external cache directory by takePhoto, and in
     * the internal cache directory by createTempTakePictureUri.
     */
    private static final String TAKE_PICTURE_FILE_NAME = "TakeEditUserPhoto2.jpg";

    private ImageViewChangeListener mImageViewChangeListener;

    private RxPermissions mRxPermissions;

    public EditPhotoController(Activity activity, ImageView imageView,
                               Bitmap newPhotoBitmap, RxPermissions rxPermissions,
                               boolean isNear) {
        mContext = activity;
        mActivity = activity;
        mRxPermissions = rxPermissions;
        mImageView = imageView;
        mFileBasePath = mContext.getExternalCacheDir().getAbsolutePath() + File.separator +
                ".VipCardLogo" + File.separator;
        // When isNear is false, leftover crop and take-picture files are deleted up front; when it
        // is true, they are kept.
        mCropPictureUri = createTempImageUri(mContext, CROP_PICTURE_FILE_NAME, isNear == false);
        // A FileProvider content URI in the internal cache directory; onActivityResult also uses
        // it as the fallback result URI.
        mTakePictureUri = createTempTakePictureUri(mContext, TAKE_PICTURE_FILE_NAME, isNear == false);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdatePhotoPopup();
            }
        });
        // Keeping the passed bitmap lets getNewPhotoBitmap and saveNewUserPhotoBitmap work before
        // the user changes anything.
        mNewPhotoBitmap = newPhotoBitmap;
    }

    public void setmImageViewChangeListener(ImageViewChangeListener imageViewChangeListener) {
        this.mImageViewChangeListener = imageViewChangeListener;
    }

    /**
     * Camera apps write to EXTRA_OUTPUT and may return no data, so the intent's data URI is used
     * when present and mTakePictureUri otherwise. A non-OK result for take or crop only deletes
     * the temporary files.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        Log.d(TAG, "onActivityResult requestCode:" + requestCode
                + " resultCode = " + resultCode);

        if (resultCode == Activity.RESULT_OK) {
            final Uri pictureUri = resultIntent != null &&
                    resultIntent.getData() != null ?
                    resultIntent.getData() :
                    mTakePictureUri;
            // This happens only when the intent has no data and mTakePictureUri is null, for
            // example after takePhoto reset it and then started no camera.
            if (pictureUri == null) {
                LogUtils.e(TAG, "pictureUri is null .");
                return false;
            }

            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTO:
                case REQUEST_CODE_TAKE_PHOTO: {
                    // A URI equal to mTakePictureUri means the image is already in our temp file,
                    // either from the camera or from a picker that honoured EXTRA_OUTPUT, so it is
                    // cropped directly. Any other URI is the picker's own content URI, which is
                    // first copied into that file.
                    if (mTakePictureUri.equals(pictureUri)) {
                        cropPhoto(pictureUri);
                    } else {
                        copyAndCropPhoto(pictureUri);
                    }
                    return true;
                }
                // For the crop result, onPhotoCropped with cropped=true reads mCropFile and
                // ignores pictureUri.
                case REQUEST_CODE_CROP_PHOTO: {
                    onPhotoCropped(pictureUri, true);
                    return true;
                }
                default:
                    return false;
            }
        } else {
            // A cancelled pick is not listed here, so that flow leaves its files in place.
            if ((requestCode == REQUEST_CODE_TAKE_PHOTO)
                    || (requestCode == REQUEST_CODE_CROP_PHOTO)) {
                if ((mTmpFile != null) && mTmpFile.exists()) {
                    mTmpFile.delete();
                    mTmpFile = null;
                }

                if (mCropFile != null) {
                    mCropFile.delete();
                    mCropFile = null;
                }
            }
        }

        return false;
    }

    // Shows a dialog listing the available ways to change the photo.
    private void showUpdatePhotoPopup() {
        // The list indexes depend on which actions exist. With both, 0 means take and 1 means
        // choose. If there is no camera app, the only item is choose at index 0, which is why case
        // 0 falls back to requestChoosePhoto.
        final boolean canTakePhoto = canTakePhoto();
        final boolean canChoosePhoto = canChoosePhoto();
        if (!canTakePhoto && !canChoosePhoto) {
            LogUtils.e(TAG, "canTakePhoto and canChoosePhoto are both false!!!");
            return;
        }

        List<String> items = new ArrayList<>();
        if (canTakePhoto) {
            items.add(mContext.getString(R.string.action_item_take_pic));
        }
        if (canChoosePhoto) {
            items.add(mContext.getString(R.string.action_item_choose_pic));
        }

        // The view's context is used so the dialog is built from the context that hosts the image.
        final Context dialogContext = mImageView.getContext();
        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(dialogContext);
        builder.setTitle(R.string.title_change_photo);
        builder.setItems(items.toArray(new String[items.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (canTakePhoto) {
                                    requestTakePhoto();
                                } else {
                                    requestChoosePhoto();
                                }
                                break;
                            case 1:
                                requestChoosePhoto();
                                break;
                        }
                    }
                });
        if (Utils.isDarkMode(mContext)) {
            builder.setOnlyDarkTheme(true);
        }
        builder.setNegativeButton(dialogContext.getString(R.string.action_cancel), null);
        builder.create().show();
    }

    /**
     * requestEach emits one Permission for the requested permission. If it is denied while
     * shouldShowRequestPermissionRationale is false, the user is pointed to settings; a denial
     * that may still be asked again does nothing.
     */
    private void requestChoosePhoto() {
        new RxPermissions(mActivity).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            choosePhoto();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showPermissionSettingDlg(R.string.storage_msg_permissions_refuse);
                        }
                    }
                });
    }

    /**
     * Storage is requested first, and camera is requested only inside the grant branch. If storage
     * is refused, the camera prompt never appears and the storage message is shown instead.
     */
    private void requestTakePhoto() {
        new RxPermissions(mActivity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            new RxPermissions(mActivity).requestEach(Manifest.permission.CAMERA)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                takePhoto();
                                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                                showPermissionSettingDlg(R.string.camera_msg_permissions_refuse);
                                            }
                                        }
                                    });
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showPermissionSettingDlg(R.string.storage_msg_permissions_refuse);
                        }
                    }
                });
    }

    /**
     * id is a string resource for the message; the positive button hands off to
     * CommonUtils.startPermission for the activity.
     */
    private void showPermissionSettingDlg(int id) {
        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(mContext);
        builder.setMessage(id);
        builder.setPositiveButton(R.string.msg_permissions_refuse_button2,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startPermission(mActivity);
                    }
                });
        builder.setNegativeButton(R.string.action_cancel, null);
        if (Utils.isDarkMode(mContext)) {
            builder.setOnlyDarkTheme(true);
        }
        builder.create().show();
    }

    /**
     * Launches Camera to take a picture and store it in a file.
     */
    public void takePhoto() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Cleared first, so if no camera activity resolves, the field stays null and
        // onActivityResult has no fallback URI.
        mTakePictureUri = null;

        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mTmpFile = new File(mContext.getExternalCacheDir(), TAKE_PICTURE_FILE_NAME);

            if (mTmpFile != null) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                LogUtils.e(TAG, "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    mTakePictureUri = Uri.fromFile(mTmpFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePictureUri);
                    mActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                } else {
                    // getUriForFile throws IllegalArgumentException unless the provider's paths
                    // configuration covers the external cache directory.
                    mTakePictureUri = FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITY,
                            mTmpFile);
                    if (mTakePictureUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePictureUri);
                        mActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                    }
                }

            } else {
                LogUtils.e(TAG, "Temp img file create error!");
            }
        } else {
            LogUtils.e(TAG, "The device do not find a camera app!");
        }
    }

    /**
     * Launches Gallery to pick a photo.
     */
    public void choosePhoto() {
        // Deleting the old file gives the picker, or the later copy, an empty target. The write
        // grant lets a picker that honours EXTRA_OUTPUT fill it.
        mTakePictureUri = createTempTakePictureUri(mContext, TAKE_PICTURE_FILE_NAME, true);
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        appendOutputExtra(intent, mTakePictureUri);
        mActivity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Sends a newly acquired photo to a crop activity, or uses it uncropped if none exists.
     */
    public void cropPhoto(Uri uri) {
        Log.d(TAG, "cropPhoto");

        // This crop action is not part of the public SDK, so a handler for it is checked for below
        // before launching.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        mCropFile = new File(mContext.getCacheDir(), "TakeEditUserPhoto2_tmp.jpg");
        // The same internal cache file as mCropFile; deleting it first ensures an old crop is
        // never decoded as the new one.
        mCropPictureUri = createTempTakePictureUri(mContext, "TakeEditUserPhoto2_tmp.jpg", true);
        appendOutputExtra(intent, mCropPictureUri);
        appendCropExtras(intent);
        // Launch gallery to crop the photo
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                mActivity.startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            // With no crop activity, the original image is decoded whole by passing cropped=false.
            onPhotoCropped(uri, false);
        }
    }

    /**
     * Copies photo from the given URI to the local temp file and calls crop procedure when
     * copy is complete.
     */
    private void copyAndCropPhoto(final Uri photoUri) {
        // Copies the picker's content into the file behind mTakePictureUri through the content
        // resolver, so the crop works on a URI this app can grant. onPostExecute runs on the main
        // thread and calls cropPhoto even when the copy failed.
        AsyncTask<Void, Void, Void> copyTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                final ContentResolver resolver = mContext.getContentResolver();
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    InputStream is = resolver.openInputStream(photoUri);
                    OutputStream os = resolver.openOutputStream(mTakePictureUri);
                    bis = new BufferedInputStream(is);
                    bos = new BufferedOutputStream(os);
                    final byte[] buffer = new byte[4096];
                    int n = 0;
                    // read returns -1 at end of stream and otherwise the number of bytes read; a
                    // 10000-byte image is copied in chunks of 4096, 4096 and 1808.
                    while ((n = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, n);
                    }
                } catch (IOException ioe) {
                    Log.w(TAG, "Failed to copy photo", ioe);
                } finally {
                    // Closing a buffered stream also closes the stream it wraps, and closing bos
                    // flushes its last buffered bytes to the output.
                    try {
                        if (bis != null) {
                            bis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (bos != null) {
                            bos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                cropPhoto(mTakePictureUri);
            }
        };
        copyTask.execute();
    }

    private boolean canTakePhoto() {
        final PackageManager packageManager = mImageView.getContext().getPackageManager();
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // MATCH_DEFAULT_ONLY keeps only activities with CATEGORY_DEFAULT, the ones an implicit
        // startActivityForResult can reach.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    private boolean canChoosePhoto() {
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        final PackageManager packageManager = mImageView.getContext().getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(
                intent, 0 /* default flags */);
        return activities.size() > 0;
    }

    private Uri createTempImageUri(Context context, String basePathName, boolean isDelete) {
        final File directory = new File(mFileBasePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (!directory.exists()) {
            Log.e(TAG, "Warning! make dir failed:" + directory);
        }
        final File tempPhotoFile = new File(directory, basePathName);
        if (isDelete) {
            tempPhotoFile.delete();
        }
        return Uri.fromFile(tempPhotoFile);
    }

    /**
     * Uses the internal cache directory and returns a content URI; the provider's paths must cover
     * that directory, or getUriForFile throws.
     */
    private Uri createTempTakePictureUri(Context context, String basePathName, boolean isDelete) {
        final File directory = context.getCacheDir();
        directory.mkdirs();
        final File tempPhotoFile = new File(directory, basePathName);
        if (isDelete) {
            tempPhotoFile.delete();
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, tempPhotoFile);
    }

    private void appendOutputExtra(Intent intent, Uri pictureUri) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Grant flags cover only the intent's data and ClipData, not extras, so the output URI is
        // also put in ClipData for the receiving app to get read and write access.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, pictureUri));
    }

    private void appendCropExtras(Intent intent) {
        // These are read by the crop activity itself; "crop" is passed as the string "true".
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
    }

    /**
     * When cropped is false, the image at data is decoded at full size. When it is true, data is
     * ignored and mCropFile is read and shrunk through CompressHelper; if mCropFile is null, the
     * result is null. THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks rather than on
     * the serial executor used by execute().
     */
    private void onPhotoCropped(final Uri data, final boolean cropped) {
        AsyncTask<Void, Void, Bitmap> loadCroppedAvatarTask = new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap photo = null;
                Log.d(TAG, "onPhotoCropped");
                try {
                    if (!cropped) {
                        InputStream is = mContext.getContentResolver().openInputStream(data);
                        photo = BitmapFactory.decodeStream(is);
                        is.close();
                    } else if (mCropFile != null) {
                        Log.i(TAG, "mCropFile.path = " + mCropFile.getPath());
                        Bitmap bitmap = CompressHelper.getDefault(mContext)
                                .compressToBitmap(mCropFile);
                        photo = bitmap;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.w(TAG, "Cannot find image file");
                }
                return photo;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // On a null bitmap, the previous photo stays and the listener is not called, but
                // the temp files are still deleted below.
                if (bitmap != null) {
                    mNewPhotoBitmap = bitmap;
                    mImageView.setImageBitmap(mNewPhotoBitmap);
                    if (null != mImageViewChangeListener) {
                        mImageViewChangeListener.onImageChanged(bitmap);
                    }
                }
                if (mTmpFile != null) {
                    mTmpFile.delete();
                    mTmpFile = null;
                }
                if (mCropFile != null) {
                    mCropFile.delete();
                    mCropFile = null;
                }
            }
        };
        loadCroppedAvatarTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Called on the main thread from onPostExecute after the ImageView already shows the new
     * bitmap.
     */
    public interface ImageViewChangeListener {
        void onImageChanged(Bitmap bitmap);
    }

    /**
     * Returns the current photo bitmap, which may be null.
     */
    public Bitmap getNewPhotoBitmap() {
        return mNewPhotoBitmap;
    }

    /**
     * Decodes the whole file at full size; BitmapFactory.decodeFile returns null if the file is
     * missing or cannot be decoded.
     */
    public static Bitmap loadNewUserPhotoBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Returns null when there is no current bitmap or when writing fails, for example if the base
     * directory could not be created. An existing file with the same name is overwritten.
     */
    public File saveNewUserPhotoBitmap(String fileName) {
        if (mNewPhotoBitmap == null) {
            return null;
        }
        try {
            File userPhotoFile = new File(mFileBasePath, fileName);
            OutputStream outputStream = new FileOutputStream(userPhotoFile);
            // PNG is lossless, so the quality argument of 100 is ignored.
            mNewPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return userPhotoFile;
        } catch (IOException e) {
            LogUtils.e(TAG, "Cannot create temp file");
            return null;
        }
    }
}
