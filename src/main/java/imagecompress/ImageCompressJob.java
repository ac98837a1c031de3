/*
 * Compresses an image file as a coroutine body. invokeSuspend runs the configure function to fill
 * a CacheItemList and copies the source into a compressor folder under the app cache directory.
 * For each CacheOptions entry it then decodes the current copy with a power-of-two sample size,
 * rotates it by its EXIF orientation, and re-encodes it with that entry's format and quality,
 * replacing the previous file. The file written last is returned. create binds a fresh job to a
 * completion, and invoke creates one and runs it at once.
 */
package imagecompress;

import coroutinebase.SuspendLambdaBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import errors.CompressionException;

import app.cache.CacheItemList;
import app.cache.CacheOptions;

import kotlin.io.ByteStreamsKt;

import functions.Function1;
import functions.Function2;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import exceptions.OutputException;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ImageCompressJob extends SuspendLambdaBase implements Function2 {
    /**
     * Called once per run with an empty CacheItemList; the entries it adds decide how many
     * compression passes happen.
     */
    public final Function1 configure;
    public final Context context;
    public final File imageFile;

    public ImageCompressJob(Function1 configure, Context context, File file, Continuation continuation) {
        super(continuation);
        this.configure = configure;
        this.context = context;
        this.imageFile = file;
    }

    @Override // coroutinebase.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new ImageCompressJob(this.configure, this.context, this.imageFile, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver goes to create, which ignores it. The new instance then runs invokeSuspend
        // straight through, since that method calls no suspending code.
        return ((ImageCompressJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutinebase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows the failure when the job is resumed with a failed result, before any file
            // work starts.
            ResultKt.throwOnFailure(obj);
            CacheItemList cacheItemList = new CacheItemList();
            this.configure.invoke(cacheItemList);
            Intrinsics.checkNotNullParameter(this.context, "context");
            Intrinsics.checkNotNullParameter(this.imageFile, "imageFile");
            File cacheDir = this.context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
            // For a source named photo.png, the copy lives at cacheDir/compressor/photo.png. Only
            // the file name is kept, so sources with the same name in different folders share one
            // copy path.
            String copyPath = cacheDir.getPath() + ImageUtils.FILE_SEPARATOR + "compressor" + ImageUtils.FILE_SEPARATOR + this.imageFile.getName();
            File file = this.imageFile;
            File file2 = new File(copyPath);
            if (!file.exists()) {
                throw new CompressionException(file, null, "The source file doesn't exist.", 1);
            }
            // A previous copy is deleted first. If that delete fails, the job aborts before
            // touching anything else. A source that already is the copy is kept and compressed
            // in place.
            if (!file2.equals(file) && file2.exists() && !file2.delete()) {
                throw new CompressionException(file, file2, "Tried to overwrite the destination, but failed to delete it.", 0);
            }
            if (file2.equals(file)) {
                // Nothing to copy.
            } else if (!file.isDirectory()) {
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Copy the source image into the cache before compressing it.
                FileInputStream fileInputStream = new FileInputStream(file);
                // closeFinally closes each stream and, when a copy error is in flight, attaches
                // any close error to it as suppressed. The output stream is therefore closed
                // before the input stream on every path.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
            } else if (!file2.mkdirs()) {
                throw new OutputException(file, file2, "Failed to create target directory.");
            }
            for (CacheOptions cacheOptions : (ArrayList<CacheOptions>) cacheItemList.items) {
                // The while loop runs once per entry: setting modified at its end stops it, and an
                // entry already marked modified is skipped entirely.
                while (!cacheOptions.modified) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first decode only reads the bounds into outWidth and outHeight, so the
                    // image size is known without allocating its pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                    int srcHeight = options.outHeight;
                    int srcWidth = options.outWidth;
                    int sampleSize = 1;
                    int reqHeight = cacheOptions.height;
                    int reqWidth = cacheOptions.width;
                    // The sample size doubles while both halved source sides, divided by it, still
                    // meet the request, which keeps the decoded sides near or above the requested
                    // ones. Example: a 4000 wide, 3000 high source and a 612 by 816 request give
                    // halves of 2000 and 1500. At 1 both fit, so it becomes 2; 1500/2 is 750,
                    // below 816, so it stays 2 and the decode is about 2000 by 1500. A source no
                    // larger than the request keeps 1.
                    if (srcHeight > reqHeight || srcWidth > reqWidth) {
                        int halfHeight = srcHeight / 2;
                        int halfWidth = srcWidth / 2;
                        while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                            sampleSize *= 2;
                        }
                    }
                    options.inSampleSize = sampleSize;
                    options.inJustDecodeBounds = false;
                    // A file BitmapFactory cannot decode yields null, and this check then throws
                    // NullPointerException.
                    Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                    Intrinsics.checkNotNullExpressionValue(decodeFile, "BitmapFactory.decodeFile\u2026eFile.absolutePath, this)");
                    // The orientation is read from the copy here, before the delete below removes
                    // that file.
                    Bitmap rotateByExif = ImageUtils.rotateByExif(file2, decodeFile);
                    int quality = cacheOptions.quality;
                    Bitmap.CompressFormat compressFormat = cacheOptions.format;
                    Intrinsics.checkNotNullParameter(compressFormat, "format");
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String lowerCase = StringsKt.substringAfterLast(name, "").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                    // The labels are the hash codes of "png" and "webp", confirmed by equals. Any
                    // other string leaves JPEG as the format compared against the requested one.
                    int hashCode = lowerCase.hashCode();
                    Bitmap.CompressFormat compressFormat2 = Bitmap.CompressFormat.JPEG;
                    if (hashCode != 111145) {
                        if (hashCode == 3645340 && lowerCase.equals("webp")) {
                            compressFormat2 = Bitmap.CompressFormat.WEBP;
                        }
                    } else if (lowerCase.equals("png")) {
                        compressFormat2 = Bitmap.CompressFormat.PNG;
                    }
                    File file3 = file2;
                    // A new path is built only when the requested format differs. It cuts the path
                    // at the dot lastIndexOf finds, or keeps it whole when none is found, then
                    // adds png, webp or jpg; JPEG and any other format get jpg.
                    if (compressFormat != compressFormat2) {
                        StringBuilder sb = new StringBuilder();
                        String absolutePath = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "imageFile.absolutePath");
                        int lastIndexOf = StringsKt.lastIndexOf(absolutePath, ".", 6);
                        if (lastIndexOf != -1) {
                            absolutePath = absolutePath.substring(0, lastIndexOf);
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "substring(...)");
                        }
                        sb.append(absolutePath);
                        sb.append('.');
                        String extension;
                        switch (compressFormat) {
                            case PNG:
                                extension = "png";
                                break;
                            case WEBP:
                                extension = "webp";
                                break;
                            default:
                                extension = "jpg";
                                break;
                        }
                        sb.append(extension);
                        file3 = new File(sb.toString());
                    }
                    // The current copy is deleted before writing, so with an unchanged format the
                    // new output takes its place at the same path. The decoded bitmap is already
                    // held in memory.
                    file2.delete();
                    File parentFile2 = file3.getParentFile();
                    if (parentFile2 != null) {
                        parentFile2.mkdirs();
                    }
                    FileOutputStream fileOutputStream2 = null;
                    try {
                        String absolutePath2 = file3.getAbsolutePath();
                        fileOutputStream2 = new FileOutputStream(absolutePath2);
                        rotateByExif.compress(compressFormat, quality, fileOutputStream2);
                    } catch (Throwable th) {
                        if (fileOutputStream2 != null) {
                            fileOutputStream2.flush();
                            fileOutputStream2.close();
                        }
                        throw th;
                    }
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    // file2 now names the new output, so the next entry decodes this result rather
                    // than the original copy, and passes build on one another.
                    cacheOptions.modified = true;
                    file2 = file3;
                }
            }
            return file2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
