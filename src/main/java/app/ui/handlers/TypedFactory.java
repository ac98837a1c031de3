/*
 * Bundles many small Glide, Gson and Android callback implementations into one class. An int set
 * at construction picks a branch in get(), m(), initializeRetriever(), encode(), build() and
 * createScreenIntent(), and getLocalVersion() reports it as a version. The other methods act the
 * same for every instance. The case numbers do not line up across methods, and the casts inside
 * each branch are the only check that the arguments fit the type. Data moves through arguments and
 * return values, except in createArticleDetailIntent, which leaves its article in a static field
 * of ArticleDetailActivity.
 */
package app.ui.handlers;

import runtime.Intrinsics;
import runtime.Supplier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import bitmap.ByteBufferMediaSource;
import bitmap.DecodeCallbacks;
import bitmap.RetrieverInitializer;
import com.zentano.customer.activities.ArticleDetailActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.ForgotPasswordActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NotificationActivity;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.models.ArticlesVO;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.H4;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.J4;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.K4;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;
import decoder.GifStreamDecoder;
import diskcache.DiskCache;
import engine.DiskWriter;
import engine.LockedResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;
import gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import load.ResourceEncoder;
import model.FileModelLoader;
import com.bumptech.glide.load.model.FileLoader.FileOpener;
import model.FileOpenerWrapper;
import model.ImageUrl;
import com.bumptech.glide.load.model.ModelLoader;
import model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.StringUriLoader;
import model.UrlModelLoader;
import pool.PoolFactory;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ByteBufferUtil;
import versions.VersionProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class behind many small callbacks; {@link #type} selects what each
 * method does.
 */
public final class TypedFactory implements ActivityCompanion, PoolFactory, DiskCache, UncaughtThrowableStrategy, ModelLoaderFactory, Encoder, FileOpener,
        RetrieverInitializer, DecodeCallbacks, ResourceEncoder, Lifecycle, VersionProvider,
        Supplier, com.google.gson.internal.m_2 {
    /**
     * Public and mutable, and read afresh on every call. Numbering is per method: a value of 2
     * means a Long from get(), a LinkedHashMap from m() and a ContactUsActivity intent from
     * createScreenIntent().
     */
    public int type;

    public TypedFactory(int i) {
        this.type = i;
    }

    /**
     * The article travels in the static ArticleDetailActivity.mData, not in the Intent, so a
     * second call replaces the article stored by the first. The returned intent carries only the
     * target class.
     */
    public static Intent createArticleDetailIntent(Context context, ArticlesVO article) {
        ArticleDetailActivity.mData = article;
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        return intent;
    }

    /**
     * Every case follows one pattern. It fetches an object through s.get(), casts it, calls
     * getClass() on it, then returns what a() gives for one static field of the cast class.
     * Calling getClass() on that object and on the Long, Double and Boolean results makes a null
     * fail at once with NullPointerException instead of reaching the caller.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                Long value = (Long) p3_2.y.a();
                value.getClass();
                return value;
            }
            // The String cases 1, 9, 12, 13 and 16 skip the getClass() check, so a null from a()
            // reaches the caller unchanged.
            case 1: {
                ((q4_2) (n4_2) o4_2.s.get()).getClass();
                return (String) q4_2.f.a();
            }
            case 2: {
                ((q4_2) (n4_2) o4_2.s.get()).getClass();
                Long value = (Long) q4_2.b.a();
                value.getClass();
                return value;
            }
            case 3: {
                ((q4_2) (n4_2) o4_2.s.get()).getClass();
                Double value = (Double) q4_2.c.a();
                value.getClass();
                return value;
            }
            // Cases 4, 5, 6, 8, 21, 22 and 28 unbox the Long and narrow it to int, so the caller
            // gets an Integer. Values outside int range wrap, so 4294967297L becomes 1, and a null
            // Long throws NullPointerException while unboxing.
            case 4:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.o.a()).longValue();
            case 5:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.q.a()).longValue();
            case 6:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.c.a()).longValue();
            case 7: {
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                Long value = (Long) p3_2.H.a();
                value.getClass();
                return value;
            }
            case 8:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.l.a()).longValue();
            case 9:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (String) p3_2.B.a();
            case 10: {
                ((T3_2) (U3_2) R3_2.s.get()).getClass();
                Boolean value = (Boolean) T3_2.a.a();
                value.getClass();
                return value;
            }
            case 11: {
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                Long value = (Long) p3_2.h.a();
                value.getClass();
                return value;
            }
            case 12:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (String) p3_2.Z.a();
            case 13:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (String) p3_2.E.a();
            case 14: {
                ((r4_2) (s4_2) p4_2.s.get()).getClass();
                Boolean value = (Boolean) r4_2.a.a();
                value.getClass();
                return value;
            }
            case 15: {
                ((S3_2) (P3_2) Q3_2.s.get()).getClass();
                Boolean value = (Boolean) S3_2.a.a();
                value.getClass();
                return value;
            }
            case 16:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (String) p3_2.e.a();
            case 17: {
                ((l4_2) (m4_2) j4_2.s.get()).getClass();
                Boolean value = (Boolean) l4_2.a.a();
                value.getClass();
                return value;
            }
            case 18: {
                ((J4) (K4) H4.s.get()).getClass();
                Boolean value = (Boolean) J4.a.a();
                value.getClass();
                return value;
            }
            case 19: {
                ((M3_2) (J3_2) K3_2.s.get()).getClass();
                Boolean value = (Boolean) M3_2.a.a();
                value.getClass();
                return value;
            }
            case 20: {
                ((x4_2) (y4_2) v4_2.s.get()).getClass();
                Boolean value = (Boolean) x4_2.a.a();
                value.getClass();
                return value;
            }
            case 21:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.O.a()).longValue();
            case 22:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.M.a()).longValue();
            case 23: {
                ((D4_2) (E4_2) B4_2.s.get()).getClass();
                Boolean value = (Boolean) D4_2.d.a();
                value.getClass();
                return value;
            }
            case 24: {
                ((e4_2) (b4_2) c4_2.s.get()).getClass();
                Boolean value = (Boolean) e4_2.a.a();
                value.getClass();
                return value;
            }
            case 25: {
                ((k4_2) (h4_2) i4_2.s.get()).getClass();
                Boolean value = (Boolean) k4_2.a.a();
                value.getClass();
                return value;
            }
            case 26: {
                ((w4_2) (t4_2) u4_2.s.get()).getClass();
                Boolean value = (Boolean) w4_2.e.a();
                value.getClass();
                return value;
            }
            case 27: {
                ((w4_2) (t4_2) u4_2.s.get()).getClass();
                Boolean value = (Boolean) w4_2.b.a();
                value.getClass();
                return value;
            }
            case 28:
                ((p3_2) (q3_2) n3_2.s.get()).getClass();
                return (int) ((Long) p3_2.U.a()).longValue();
            // Covers types 29 and above and every negative type, all returning the Boolean from
            // w4_2.c.
            default: {
                ((w4_2) (t4_2) u4_2.s.get()).getClass();
                Boolean value = (Boolean) w4_2.c.a();
                value.getClass();
                return value;
            }
        }
    }

    /**
     * The same for every type: it names the class that open() returns and close() casts back.
     */
    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /**
     * Context and module id are ignored and the type is reported as the version, so new
     * TypedFactory(3) reports 3 for every module, while getRemoteVersion() reports 0.
     */
    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return this.type;
    }

    /**
     * Only type 26 treats data as a ByteBuffer and feeds it through ByteBufferMediaSource. Every
     * other type expects a ParcelFileDescriptor and passes its file descriptor, so a type paired
     * with the wrong kind of data throws ClassCastException.
     */
    @Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object data) {
        switch (this.type) {
            case 26:
                ByteBufferMediaSource source = new ByteBufferMediaSource((ByteBuffer) data);
                retriever.setDataSource(source);
                return;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                return;
        }
    }

    /**
     * The throwable is logged only when the GlideExecutor tag is loggable, and it is never
     * rethrown from here.
     */
    @Override
    public void handle(Throwable throwable) {
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    /**
     * Returns the same value for any options; the argument is not read.
     */
    @Override
    public int getEncodeStrategy(Options options) {
        return 1;
    }

    /**
     * Because put() stores nothing and clear() does nothing, every key returns null here.
     */
    @Override
    public File getFile(Key key) {
        return null;
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public void put(Key key, DiskWriter writer) {
    }

    /**
     * Opens the file with a fixed mode flag, and a missing file propagates FileNotFoundException.
     * close() below is what closes such a descriptor.
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * The listener is started at once and not kept, so it gets no later callbacks from this
     * object, and removeListener() has nothing to undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Builds a new, empty container on every call, so no two callers share one. Types 0 to 7 pick
     * the listed classes, and any other value, negatives included, yields a ConcurrentSkipListMap.
     */
    @Override
    public Object m() {
        switch (this.type) {
            case 0:
                return new ConcurrentHashMap<>();
            case 1:
                return new TreeMap();
            case 2:
                return new LinkedHashMap();
            case 3:
                return new com.google.gson.internal.LinkedTreeMap();
            case 4:
                return new TreeSet();
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ArrayDeque();
            case 7:
                return new ArrayList();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * Returns true only when the bytes reach the file; an IOException is logged when the tag
     * allows it and becomes false. Type 20 writes the ByteBuffer it is given. Every other type
     * expects a Resource holding a GifDrawable and writes a read-only view of its decoder's raw
     * data, so the write cannot change that data. Other exceptions, such as a failed cast, still
     * propagate.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        boolean result = false;
        switch (this.type) {
            case 20: {
                ByteBuffer buffer = (ByteBuffer) data;
                try {
                    ByteBufferUtil.toFile(buffer, file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                return result;
            }
            default: {
                GifDrawable drawable = (GifDrawable) ((Resource) data).get();
                try {
                    ByteBuffer buffer = ((GifStreamDecoder) drawable.state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer();
                    ByteBufferUtil.toFile(buffer, file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return 0;
    }

    /**
     * Casts back to ParcelFileDescriptor, and an IOException from closing reaches the caller.
     */
    @Override
    public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    /**
     * Type 19 yields a FileModelLoader whose FileOpenerWrapper receives this object as its
     * FileOpener. Type 23 wraps the factory's Uri-to-ParcelFileDescriptor loader in a
     * StringUriLoader. Every other type wraps the ImageUrl-to-InputStream loader in a
     * UrlModelLoader. The factory is consulted only in the last two cases.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.type) {
            case 19:
                return new FileModelLoader(0, new FileOpenerWrapper(0, this));
            case 23:
                return new StringUriLoader(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new UrlModelLoader(factory.build(ImageUrl.class, InputStream.class));
        }
    }

    /**
     * Returns a new LockedResource on each call; none are reused here.
     */
    @Override
    public Object create() {
        return new LockedResource();
    }

    @Override
    public void clear() {
    }

    /**
     * Types 2 to 5 open ContactUs, ForgotPassword, Main and Notification in that order, and 0, 1
     * and every other value fall through to SignUpActivity. The intent names only the target
     * class, with no extras or flags.
     */
    public Intent createScreenIntent(Context context) {
        Intent intent;
        switch (this.type) {
            case 2:
                Intrinsics.checkNotNullParameter("context", context);
                intent = new Intent(context, ContactUsActivity.class);
                break;
            case 3:
                Intrinsics.checkNotNullParameter("context", context);
                intent = new Intent(context, ForgotPasswordActivity.class);
                break;
            case 4:
                Intrinsics.checkNotNullParameter("context", context);
                intent = new Intent(context, MainActivity.class);
                break;
            case 5:
                Intrinsics.checkNotNullParameter("mContext", context);
                intent = new Intent(context, NotificationActivity.class);
                break;
            default:
                Intrinsics.checkNotNullParameter("context", context);
                intent = new Intent(context, SignUpActivity.class);
                break;
        }
        return intent;
    }

    // Types 1 to 13 are kept; any other value becomes 0.
    public TypedFactory(int i, int marker) {
        // The range is clamped before delegating, so TypedFactory(7, 0) keeps type 7.
        // TypedFactory(14, 0) or TypedFactory(-1, 0) gets type 0, which get() serves as case 0 and
        // createScreenIntent() as SignUpActivity.
        this(i >= 1 && i <= 13 ? i : 0);
    }
}
