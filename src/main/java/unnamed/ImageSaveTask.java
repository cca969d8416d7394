/*
 * Saves a bitmap on a worker thread for one of three callers, picked by mode, and hands the saved
 * location back on the UI thread. Mode 0 saves an editor page from a SubEditorFragment as PNG or
 * JPEG and also writes a sample copy. Mode 1 saves a PNG through BitmapSaver.saveBitmap. Any other
 * mode saves a shape-crop result for ObCShapeMainActivity. doInBackground takes the first bitmap
 * of its argument array, writes it through MediaStore or as a plain file, and returns a path, a
 * content URI string, an empty string or null. onPostExecute then uses that string to tag EXIF
 * data, update card fields, save drafts, or return it as the activity result, so mode and target
 * must match.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bg.resumemaker.R;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.BusinessCardApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * This is a raw AsyncTask: the parameters are cast to Bitmap[] and the result to String, and each
 * mode depends on those casts.
 */
public final class ImageSaveTask extends AsyncTask {
  /**
   * Selects the branch in all three callbacks: 0, 1, or any other value for the shape-crop path.
   */
  public final int mode;
  /**
   * A SubEditorFragment for modes 0 and 1 or an ObCShapeMainActivity for any other mode; it is
   * cast without a check, so a mismatch throws ClassCastException.
   */
  public final Object target;

  /**
   * Only stores the values; nothing runs until execute is called with the bitmap to save.
   */
  public ImageSaveTask(Object cardInfo, int i) {
    super();
    this.mode = i;
    this.target = cardInfo;
  }

  /**
   * Runs off the UI thread; objArr must be a Bitmap[] with the bitmap at index 0. Mode 0 returns
   * "" on failure, mode 1 returns whatever BitmapSaver.saveBitmap gives, and the default mode
   * returns null when its write fails.
   */
  @Override
  public final Object doInBackground(Object[] objArr) {
    Object obj = this.target;
    // The same switch value decides which type target is cast to and which save routine runs.
    switch (this.mode) {
      case 0: {
        Bitmap[] bitmapArr = (Bitmap[]) objArr;
        // The timestamp has second precision, so two saves within one second get the same name;
        // the file branches delete an existing file of that name before writing.
        String formattedDate = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        Bitmap bitmap = bitmapArr[0];
        // The name is the app's image prefix followed by the timestamp; each format branch adds
        // its own extension.
        String fileName = StringHelper.concat(new StringBuilder(), BusinessCardApplication.imageFolderPrefix, formattedDate);
        SubEditorFragment stickerEditorFragment = (SubEditorFragment) obj;
        // lastY picks the format: 2 writes PNG, 1 writes JPEG, and any other value saves nothing
        // and returns an empty string.
        int saveFormat = stickerEditorFragment.lastY;
        String saveBitmap;
        // The PNG branch leaves this labeled block with break saved once it has a location; every
        // PNG failure ends at the empty-string assignment after the failed block.
        saved: {
          if (saveFormat == 2) {
            // The fragment's activity serves as the Context; it is checked with isContextValid
            // before both the MediaStore and file paths.
            Context context = stickerEditorFragment.activity;
            String folderName = BusinessCardApplication.appNameNoSpaces;
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            String tag = BitmapSaver.TAG;
            // break failed jumps to saveBitmap = "", skipping the rest of the MediaStore steps
            // when a URI check or the insert fails.
            failed: {
              if (ActivityStateUtils.isContextValid(context)) {
                // On API 29 and later the image goes through MediaStore into Pictures/<app
                // folder>; older versions write a file directly and then ask the media scanner to
                // index it.
                if (Build.VERSION.SDK_INT >= 29) {
                  if (ActivityStateUtils.isContextValid(context)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName + ".png");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + folderName);
                    contentValues.put("mime_type", "image/png");
                    // Size, width and height come from the in-memory bitmap; getByteCount is the
                    // uncompressed pixel size, not the size of the encoded PNG.
                    contentValues.put("_size", Integer.valueOf(bitmap.getByteCount()));
                    contentValues.put("width", Integer.valueOf(bitmap.getWidth()));
                    contentValues.put("height", Integer.valueOf(bitmap.getHeight()));
                    // Keep the entry hidden until the bitmap has been written.
                    contentValues.put("is_pending", Integer.valueOf(1));
                    ContentResolver contentResolver = context.getContentResolver();
                    Set<String> externalVolumeNames = MediaStore.getExternalVolumeNames(context);
                    // A null or empty volume set skips the save entirely and yields an empty
                    // string.
                    if (externalVolumeNames != null && !externalVolumeNames.isEmpty()) {
                      ArrayList<String> arrayList = new ArrayList<>(externalVolumeNames);
                      if (arrayList.size() > 0) {
                        String volumeName;
                        // Prefers the primary external volume; if it is not listed, the first name
                        // in the set is used.
                        if (arrayList.contains("external_primary")) {
                          volumeName = "external_primary";
                        } else {
                          volumeName = arrayList.get(0);
                        }
                        Uri uri;
                        if (volumeName != null && !volumeName.isEmpty()) {
                          uri = MediaStore.Images.Media.getContentUri(volumeName);
                        } else {
                          uri = null;
                        }
                        // The collection URI must have an authority and the content scheme; either
                        // failure is reported to Crashlytics with the URI and values and ends the
                        // save.
                        if (contentResolver != null && uri != null) {
                          String authority = uri.getAuthority();
                          if (authority == null || authority.isEmpty()) {
                            String failureMessage = ActivityStateUtils.describeFailure(uri, contentValues, "Uri hasn't Authenticate.");
                            if (FirebaseCrashlytics.getInstance() != null) {
                              FirebaseCrashlytics.getInstance().recordException(new Throwable(failureMessage));
                            }
                            break failed;
                          }
                          String scheme = uri.getScheme();
                          if (!"content".equals(scheme)) {
                            String failureMessage2 = ActivityStateUtils.describeFailure(uri, contentValues, "Scheme is not valid : " + scheme);
                            if (FirebaseCrashlytics.getInstance() != null) {
                              FirebaseCrashlytics.getInstance().recordException(new Throwable(failureMessage2));
                            }
                            break failed;
                          }
                          // insert replaces the collection URI with the new row's URI; a throw is
                          // printed, reported to Crashlytics and ends the save.
                          try {
                            uri = contentResolver.insert(uri, contentValues);
                          } catch (Throwable th) {
                            th.printStackTrace();
                            String failureMessage3 = ActivityStateUtils.describeFailure(uri, contentValues, "contentResolver has insert operation getting crash.");
                            if (FirebaseCrashlytics.getInstance() != null) {
                              FirebaseCrashlytics.getInstance().recordException(new Throwable(failureMessage3));
                            }
                            break failed;
                          }
                          if (uri != null) {
                            try {
                              // Encodes at quality 100 into the row's stream. A null stream writes
                              // nothing, and an IOException is only printed, so in both cases the
                              // steps below still run and the URI is returned.
                              OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                              if (openOutputStream != null) {
                                bitmap.compress(compressFormat, 100, openOutputStream);
                                openOutputStream.flush();
                                openOutputStream.close();
                              }
                            } catch (IOException e) {
                              e.printStackTrace();
                              e.getMessage();
                            }
                          }
                        } else {
                          uri = null;
                        }
                        // Clearing the values and setting is_pending to 0 publishes the row; the
                        // update runs only when insert produced a URI.
                        contentValues.clear();
                        contentValues.put("is_pending", Integer.valueOf(0));
                        if (contentResolver != null && uri != null) {
                          contentResolver.update(uri, contentValues, null, null);
                          uri.toString();
                        }
                        // Reaching here with a URI counts as success; a null URI falls through to
                        // the empty string.
                        if (uri != null) {
                          saveBitmap = uri.toString();
                          break saved;
                        }
                      }
                    }
                  }
                } else {
                  // Before API 29 the path is BitmapSaver.getExternalDirectory(folder), a
                  // separator, the name and .png.
                  File file = new File(BundleUtils.concat(new StringBuilder().append(BitmapSaver.getExternalDirectory(folderName)), File.separator, fileName, ".png"));
                  if (file.exists()) {
                    file.exists();
                    file.delete();
                  }
                  try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(compressFormat, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.getAbsolutePath();
                    // The scan lets media apps index the new file; the absolute path, not a URI,
                    // is returned.
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(0));
                    saveBitmap = file.getAbsolutePath();
                    break saved;
                  } catch (Throwable th) {
                    th.printStackTrace();
                    th.getMessage();
                  }
                }
              }
            }
            // Reached by every PNG failure: an invalid context, no external volumes, a failed URI
            // check, a failed insert or a failed file write.
            saveBitmap = "";
          } else if (saveFormat == 1) {
            Context context2 = stickerEditorFragment.activity;
            String folderName2 = BusinessCardApplication.appNameNoSpaces;
            Bitmap.CompressFormat compressFormat2 = Bitmap.CompressFormat.JPEG;
            String logTag = BitmapSaver.TAG;
            // JPEG follows the same flow as PNG, but assigns each result directly instead of using
            // labeled breaks.
            if (!ActivityStateUtils.isContextValid(context2)) {
              saveBitmap = "";
            } else if (Build.VERSION.SDK_INT >= 29) {
              ContentValues contentValues2 = new ContentValues();
              // Both JPEG paths use the upper-case .JPEG extension.
              contentValues2.put("_display_name", fileName + ".JPEG");
              contentValues2.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + folderName2);
              contentValues2.put("mime_type", "image/jpeg");
              contentValues2.put("_size", Integer.valueOf(bitmap.getByteCount()));
              contentValues2.put("width", Integer.valueOf(bitmap.getWidth()));
              contentValues2.put("height", Integer.valueOf(bitmap.getHeight()));
              contentValues2.put("is_pending", Integer.valueOf(1));
              ContentResolver contentResolver2 = context2.getContentResolver();
              Set<String> externalVolumeNames2 = MediaStore.getExternalVolumeNames(context2);
              if (externalVolumeNames2 != null && !externalVolumeNames2.isEmpty()) {
                ArrayList<String> arrayList2 = new ArrayList<>(externalVolumeNames2);
                if (arrayList2.size() > 0) {
                  String volumeName2;
                  if (arrayList2.contains("external_primary")) {
                    volumeName2 = "external_primary";
                  } else {
                    volumeName2 = arrayList2.get(0);
                  }
                  Uri contentUri;
                  if (volumeName2 != null && !volumeName2.isEmpty()) {
                    contentUri = MediaStore.Images.Media.getContentUri(volumeName2);
                  } else {
                    contentUri = null;
                  }
                  Uri insert;
                  if (contentResolver2 != null && contentUri != null) {
                    // Unlike the PNG branch, this insert has no authority or scheme check. An
                    // exception from insert leaves no row, so nothing is saved.
                    try {
                      insert = contentResolver2.insert(contentUri, contentValues2);
                    } catch (Throwable th) {
                      th.printStackTrace();
                      insert = null;
                    }
                    if (insert != null) {
                      try {
                        OutputStream openOutputStream2 = contentResolver2.openOutputStream(insert);
                        if (openOutputStream2 != null) {
                          bitmap.compress(compressFormat2, 100, openOutputStream2);
                          openOutputStream2.flush();
                          openOutputStream2.close();
                        }
                      } catch (IOException e3) {
                        e3.printStackTrace();
                        e3.getMessage();
                      }
                    }
                  } else {
                    insert = null;
                  }
                  contentValues2.clear();
                  contentValues2.put("is_pending", Integer.valueOf(0));
                  if (contentResolver2 != null && insert != null) {
                    contentResolver2.update(insert, contentValues2, null, null);
                    insert.toString();
                  }
                  // Once insert has returned a URI, that URI is returned even if opening or
                  // writing the stream threw.
                  saveBitmap = insert != null ? insert.toString() : "";
                } else {
                  saveBitmap = "";
                }
              } else {
                saveBitmap = "";
              }
            } else {
              // Before API 29 the JPEG is encoded into memory first, so its bytes can go through
              // BitmapSaver.writePngHeaderFields before being written to the file.
              File file2 = new File(BundleUtils.concat(new StringBuilder().append(BitmapSaver.getExternalDirectory(folderName2)), File.separator, fileName, ".JPEG"));
              if (file2.exists()) {
                file2.exists();
                file2.delete();
              }
              try {
                FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(compressFormat2, 100, byteArrayOutputStream);
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                BitmapSaver.writePngHeaderFields(toByteArray);
                fileOutputStream2.write(toByteArray);
                fileOutputStream2.close();
                // On success it logs under BitmapSaver.TAG, scans the file and returns its
                // absolute path; any throw logs the message and returns "".
                Log.i(logTag, new StringBuilder("Saved: ").append(file2.getAbsolutePath()).toString());
                MediaScannerConnection.scanFile(context2, new String[]{file2.getAbsolutePath()}, null, new ScanCompletionListener(1));
                saveBitmap = file2.getAbsolutePath();
              } catch (Throwable th5) {
                th5.printStackTrace();
                Log.e(logTag, "Error: " + th5.getMessage());
                saveBitmap = "";
              }
            }
          } else {
            saveBitmap = "";
          }
        }
        // The sample copy is made only when the main save produced a non-empty location.
        if (saveBitmap != null && !saveBitmap.isEmpty()) {
          // The sample uses the same format selector: PNG goes through saveBitmapToFile, and JPEG
          // goes into the app's internal directory.
          int sampleFormat = stickerEditorFragment.lastY;
          String samplePath;
          if (sampleFormat == 2) {
            samplePath = stickerEditorFragment.saveBitmapToFile(bitmap);
          } else if (sampleFormat == 1) {
            String timeStamp = Long.valueOf(System.currentTimeMillis()).toString();
            Activity activity = stickerEditorFragment.activity;
            String folderName3 = BusinessCardApplication.appNameNoSpaces;
            Bitmap.CompressFormat compressFormat3 = Bitmap.CompressFormat.JPEG;
            String logTag2 = BitmapSaver.TAG;
            String savedPath;
            if (activity == null) {
              savedPath = null;
            } else {
              // The sample file is named by the millisecond clock value, not the second-based
              // name, and lives under BitmapSaver.getInternalDirectory(activity, folder).
              File file3 = new File(BundleUtils.concat(new StringBuilder().append(BitmapSaver.getInternalDirectory(activity, folderName3)), File.separator, timeStamp, ".JPEG"));
              if (file3.exists()) {
                // The delete happens inside the log call: the string concatenation evaluates
                // exists() and then delete(), so dropping this log line would also stop an old
                // file from being removed.
                Log.i("fileUtils", "Exists?? " + file3.exists() + " && " + file3.delete());
                Log.i("fileUtils", "Exists?? " + file3.exists());
              }
              try {
                FileOutputStream fileOutputStream3 = new FileOutputStream(file3);
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                bitmap.compress(compressFormat3, 100, byteArrayOutputStream2);
                byte[] sampleBytes = byteArrayOutputStream2.toByteArray();
                BitmapSaver.writePngHeaderFields(sampleBytes);
                fileOutputStream3.write(sampleBytes);
                fileOutputStream3.close();
                Log.i(logTag2, "Saved: " + file3.getAbsolutePath());
                MediaScannerConnection.scanFile(activity, new String[]{file3.getAbsolutePath()}, null, new ScanCompletionListener(3));
                savedPath = file3.getAbsolutePath();
              } catch (Throwable th6) {
                th6.printStackTrace();
                Log.e(logTag2, "Error: " + th6.getMessage());
                savedPath = null;
              }
            }
            // savedPath is null when the activity is null or the write throws; either way it goes
            // through BitmapSaver.toFileUri before being stored.
            samplePath = BitmapSaver.toFileUri(savedPath);
          } else {
            samplePath = "";
          }
          // setSampleImg runs only with a non-empty path and an existing cardData, so a failed
          // sample keeps the previous value.
          if (stickerEditorFragment.cardData != null && samplePath != null && !samplePath.isEmpty()) {
            stickerEditorFragment.cardData.setSampleImg(samplePath);
          }
        } else {
          saveBitmap = "";
        }
        // onPostExecute treats an empty result as no saved file and skips EXIF tagging.
        return saveBitmap;
      }
      case 1: {
        Bitmap[] bitmapArr2 = (Bitmap[]) objArr;
        String formattedDate2 = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        Bitmap bitmap = bitmapArr2[0];
        String fileName2 = StringHelper.concat(new StringBuilder(), BusinessCardApplication.imageFolderPrefix, formattedDate2);
        SubEditorFragment stickerEditorFragment2 = (SubEditorFragment) obj;
        // The whole save is delegated to BitmapSaver.saveBitmap as PNG, with the same prefixed
        // timestamp name; its result is returned unchanged.
        String saveBitmap2 = BitmapSaver.saveBitmap(stickerEditorFragment2.activity, bitmap, BusinessCardApplication.appNameNoSpaces, fileName2, Bitmap.CompressFormat.PNG);
        CardData designJson = stickerEditorFragment2.cardInfo;
        if (designJson != null) {
          // Clears the design's save path before re-editing, on the worker thread.
          designJson.setSaveFilePath("");
        }
        // reEdit gets the result of saveBitmapToFile for the same bitmap, and this runs before
        // onPostExecute.
        stickerEditorFragment2.reEdit(stickerEditorFragment2.saveBitmapToFile(bitmap));
        return saveBitmap2;
      }
      default: {
        Bitmap[] bitmapArr3 = (Bitmap[]) objArr;
        String formattedDate3 = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        String saveFolderName = ShapeCropManager.getInstance().saveFolderName;
        // Here target must be an ObCShapeMainActivity; its content resolver and context are used
        // for saving and scanning.
        ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) obj;
        // A shape-crop save folder that is set and non-empty leads here. Otherwise the image goes
        // to ShapeCropManager.cropShapeDirPath.
        if (saveFolderName != null && !ShapeCropManager.getInstance().saveFolderName.isEmpty()) {
          Bitmap bitmap = bitmapArr3[0];
          String folderName = ShapeCropManager.getInstance().saveFolderName;
          int i = ObCShapeMainActivity.ZERO_CONSTANT;
          Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
          String basePath = BitmapSaver.EXTERNAL_STORAGE_PATH;
          if (Build.VERSION.SDK_INT >= 29) {
            String separator = File.separator;
            // Only the last path segment is used as the album folder.
            if (folderName.contains(separator)) {
              // For a folder such as "Pictures/Crops", start points just past the last separator,
              // so the album becomes "Crops"; with "Crops/" nothing follows the separator, so the
              // name stays unchanged.
              int start = folderName.lastIndexOf(separator) + 1;
              if (folderName.length() - start > 0) {
                folderName = folderName.substring(start);
              }
            }
            ContentValues contentValues = new ContentValues();
            // Unlike the editor modes, the display name is only the timestamp plus .png, with no
            // app prefix.
            contentValues.put("_display_name", formattedDate3 + ".png");
            contentValues.put("relative_path", BundleUtils.concat(new StringBuilder(), Environment.DIRECTORY_PICTURES, separator, folderName));
            contentValues.put("mime_type", "image/png");
            contentValues.put("_size", Integer.valueOf(bitmap.getByteCount()));
            contentValues.put("width", Integer.valueOf(bitmap.getWidth()));
            contentValues.put("height", Integer.valueOf(bitmap.getHeight()));
            contentValues.put("is_pending", Integer.valueOf(1));
            ContentResolver contentResolver = obCShapeMainActivity.getContentResolver();
            // Always uses the primary external volume, with none of the volume lookup or URI
            // checks used in mode 0.
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Uri uri;
            if (contentResolver != null && contentUri != null) {
              try {
                uri = contentResolver.insert(contentUri, contentValues);
              } catch (Throwable th) {
                th.printStackTrace();
                uri = null;
              }
              if (uri != null) {
                try {
                  OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                  if (openOutputStream != null) {
                    bitmap.compress(compressFormat, 100, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                  e.getMessage();
                }
                // is_pending is cleared only when insert succeeded, and the update still runs if
                // the stream write threw.
                contentValues.clear();
                contentValues.put("is_pending", Integer.valueOf(0));
                contentResolver.update(uri, contentValues, null, null);
                uri.toString();
              }
            } else {
              uri = null;
            }
            // A null URI falls through to the null return at the end of the method.
            if (uri != null) {
              return uri.toString();
            }
          } else {
            StringBuilder builder = new StringBuilder();
            // Before API 29 the folder is BitmapSaver.EXTERNAL_STORAGE_PATH plus the folder name,
            // created with mkdirs when missing; if creating it fails, the exception shows up when
            // the stream opens and is caught below.
            File folder = new File(BundleUtils.concat(new StringBuilder(), BitmapSaver.EXTERNAL_STORAGE_PATH, "/", folderName));
            if (!folder.exists()) {
              folder.getName();
              folder.mkdirs();
            }
            File file = new File(BundleUtils.concat(builder.append(folder.getAbsolutePath()), File.separator, formattedDate3, ".png"));
            if (file.exists()) {
              file.exists();
              file.delete();
            }
            try {
              FileOutputStream fileOutputStream = new FileOutputStream(file);
              bitmap.compress(compressFormat, 100, fileOutputStream);
              fileOutputStream.flush();
              fileOutputStream.close();
              file.getAbsolutePath();
              MediaScannerConnection.scanFile(obCShapeMainActivity, new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(4));
              return file.getAbsolutePath();
            } catch (Throwable th) {
              th.printStackTrace();
              th.getMessage();
            }
          }
        } else {
          // Without a configured folder the API level is not checked: the file is always written
          // directly under cropShapeDirPath.
          Bitmap bitmap = bitmapArr3[0];
          int i = ObCShapeMainActivity.ZERO_CONSTANT;
          Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
          String basePath = BitmapSaver.EXTERNAL_STORAGE_PATH;
          StringBuilder builder = new StringBuilder();
          ShapeCropManager.getInstance();
          // getInstance is called first, then cropShapeDirPath is read as a static field; the
          // folder is created when missing.
          String defaultSavePath = ShapeCropManager.cropShapeDirPath;
          File folder = new File(defaultSavePath);
          if (!folder.exists()) {
            folder.getName();
            folder.mkdirs();
          }
          File file = new File(BundleUtils.concat(builder.append(folder.getAbsolutePath()), File.separator, formattedDate3, ".png"));
          if (file.exists()) {
            file.exists();
            file.delete();
            file.exists();
          } else {
            file.toString();
          }
          try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            file.getAbsolutePath();
            // This branch announces the file with a MEDIA_SCANNER_SCAN_FILE broadcast carrying a
            // file URI instead of MediaScannerConnection, and returns the absolute path.
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            obCShapeMainActivity.sendBroadcast(intent);
            return file.getAbsolutePath();
          } catch (Throwable th) {
            th.printStackTrace();
            th.getMessage();
          }
        }
        // Reached when a default-mode write fails; onPostExecute then passes null on as the
        // crop_result extra.
        return null;
      }
    }
  }

  /**
   * Runs on the UI thread with doInBackground's string and casts the target again according to
   * mode.
   */
  @Override
  public final void onPostExecute(Object obj) {
    Object obj2 = this.target;
    switch (this.mode) {
      case 0: {
        String str3 = (String) obj;
        super.onPostExecute(str3);
        SubEditorFragment stickerEditorFragment = (SubEditorFragment) obj2;
        // The progress bar is hidden before any checks, so it also closes when the save failed.
        stickerEditorFragment.hideProgressBar_();
        // EXIF tagging needs a live context, an attached fragment and a non-empty result.
        if (ActivityStateUtils.isContextValid(stickerEditorFragment.activity) && stickerEditorFragment.isAdded() && str3 != null && !str3.isEmpty()) {
          Context context = stickerEditorFragment.activity;
          try {
            if (ActivityStateUtils.isContextValid(context) && !str3.isEmpty()) {
              Log.i("AppUtils", "setCustomImageMetaData: ");
              String path;
              // A content URI is resolved to a filesystem path through its _data column because
              // ExifInterface is opened by path here; a null resolver or an empty query skips
              // tagging.
              if (str3.startsWith("content://")) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                  Cursor query = contentResolver.query(Uri.parse(str3), new String[]{"_data"}, null, null, null);
                  if (query != null && query.moveToFirst()) {
                    path = query.getString(0);
                  } else {
                    path = null;
                  }
                } else {
                  path = null;
                }
              } else {
                path = str3;
              }
              if (path != null && !path.isEmpty()) {
                Log.i("AppUtils", "onPostExecute:metaDataPath " + path);
                // Sets the Make tag to the app name and rewrites the file; any throw, such as an
                // unreadable path, is printed and ignored.
                ExifInterface exifEditor = new ExifInterface(path);
                exifEditor.setAttribute("Make", context.getString(R.string.app_name));
                exifEditor.saveAttributes();
              }
            }
          } catch (Throwable th) {
            th.printStackTrace();
          }
        }
        CardData cardData = stickerEditorFragment.cardData;
        // Falls back to an empty string when no sample image was recorded by doInBackground.
        String sampleImg = cardData != null && cardData.getSampleImg() != null && !stickerEditorFragment.cardData.getSampleImg().isEmpty()
            ? stickerEditorFragment.cardData.getSampleImg() : "";
        // currentPath and the design's save path both receive the result, even when it is empty.
        stickerEditorFragment.currentPath = str3;
        CardData designJson = stickerEditorFragment.cardInfo;
        if (designJson != null) {
          designJson.setSaveFilePath(str3);
        }
        // reEdit gets the sample path, and then saveNextPage continues the multi-page save;
        // editorCallback must be a NewEditorFragment or the cast throws.
        stickerEditorFragment.reEdit(sampleImg);
        EditorCallback2 editorCallback = stickerEditorFragment.editorCallback;
        if (editorCallback != null) {
          ((NewEditorFragment) editorCallback).saveNextPage();
        }
        return;
      }
      case 1: {
        super.onPostExecute((String) obj);
        SubEditorFragment stickerEditorFragment2 = (SubEditorFragment) obj2;
        // Resets previousIndex to -1 and then asks the editor to save its draft pages; the saved
        // path itself is not used in this mode.
        stickerEditorFragment2.previousIndex = -1;
        EditorCallback2 editorCallback2 = stickerEditorFragment2.editorCallback;
        if (editorCallback2 != null) {
          ((NewEditorFragment) editorCallback2).saveDraftPages();
        }
        return;
      }
      default: {
        String str5 = (String) obj;
        super.onPostExecute(str5);
        ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) obj2;
        // Passes the activity's cached and mask bitmaps to TaggedWrapper.putBitmap, but only those
        // not yet recycled.
        Bitmap bitmap2 = obCShapeMainActivity.cachedBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
          TaggedWrapper.putBitmap(obCShapeMainActivity.cachedBitmap);
        }
        Bitmap bitmap3 = obCShapeMainActivity.maskBitmap;
        if (bitmap3 != null && !bitmap3.isRecycled()) {
          TaggedWrapper.putBitmap(obCShapeMainActivity.maskBitmap);
        }
        // delegate must be a MemoryCache; it is trimmed to zero, and XB messages are logged only
        // when debug logging is enabled for that tag.
        MemoryCache memoryCache = (MemoryCache) TaggedWrapper.getInstance().delegate;
        if (Log.isLoggable("XB", 3)) {
          Log.d("XB", "clearMemory");
        }
        // trimToSize(0) runs twice on the cache. Both runs happen before the progress dialog
        // closes and the activity finishes.
        memoryCache.trimToSize(0);
        MemoryCache memoryCache2 = (MemoryCache) TaggedWrapper.getInstance().delegate;
        if (Log.isLoggable("XB", 3)) {
          Log.d("XB", "trimMemory, level=80");
        }
        if (Log.isLoggable("XB", 3)) {
          Log.d("XB", "clearMemory");
        }
        memoryCache2.trimToSize(0);
        // The result is returned under crop_result with code -1 (Activity.RESULT_OK) even when it
        // is null, and then the activity finishes.
        obCShapeMainActivity.dismissProgress();
        int i = ObCShapeMainActivity.ZERO_CONSTANT;
        Intent intent = new Intent();
        intent.putExtra("crop_result", str5);
        obCShapeMainActivity.setResult(-1, intent);
        obCShapeMainActivity.finish();
        return;
      }
    }
  }

  /**
   * Only the shape-crop mode does extra work here, showing a progress dialog with the please-wait
   * string; it is closed in onPostExecute.
   */
  @Override
  public final void onPreExecute() {
    switch (this.mode) {
      case 0:
        super.onPreExecute();
        return;
      case 1:
        super.onPreExecute();
        return;
      default:
        super.onPreExecute();
        int i = StringIds3.ob_cs_please_wait;
        int i2 = ObCShapeMainActivity.ZERO_CONSTANT;
        ((ObCShapeMainActivity) this.target).showProgressWithMessage(i);
        return;
    }
  }
}
