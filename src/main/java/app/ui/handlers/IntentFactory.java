/*
 * Groups unrelated helpers behind one int kind that each switch reads on its own, so the same kind
 * can select different branches in different methods. Static helpers turn a server error body into
 * a display message and build a web page intent, and the instance intent builders pick a
 * destination screen by kind. Those that carry values pass them through the target activity's
 * static fields rather than intent extras. Other methods plug into Glide's loading pipeline:
 * opening and closing file streams, copying decoded bytes, choosing model loaders and reading
 * asset descriptors. A further lookup returns a configuration value per kind.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.zentano.customer.activities.CategoryActivity;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.NotificationDetailActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.WebViewActivity;
import com.zentano.customer.network.base.BaseResponse;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4;
import com.google.android.gms.internal.measurement.G4;
import com.google.android.gms.internal.measurement.I4;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class IntentFactory implements PaymentCompanion, Y0.c_2, Z0.w_2, Z0.l_2, c1.D_2, f1.a_2, a2.C_2 {
    /**
     * Selects the case in every switch below; a value with no case in a given switch falls to that
     * switch's default branch.
     */
    public int kind;

    public IntentFactory(int i) {
        this.kind = i;
    }

    /**
     * Returns "1011" whenever the response code is "1011", whatever else is set. Otherwise it
     * returns the first error's message if the error list is non-empty, or else the response
     * message. String.valueOf turns a null message into "null". A null parse result gives "", and
     * malformed JSON gives the parser's exception message.
     */
    public static String parseErrorMessage(String errorString) {
        Intrinsics.checkNotNullParameter(errorString, "errorString");
        try {
            com.google.gson.JsonElement element = com.google.gson.JsonParser.parseString(errorString);
            // A body that parses but is not an object, such as an array or a quoted string, throws
            // IllegalStateException. The catch below does not handle that exception, so it reaches
            // the caller.
            if (!(element instanceof com.google.gson.JsonObject)) {
                throw new IllegalStateException("Not a JSON Object: " + element);
            }
            com.google.gson.Gson gson = new com.google.gson.Gson();
            com.google.gson.internal.bind.JsonTreeReader reader = new com.google.gson.internal.bind.JsonTreeReader(element);
            Object parsed = gson.fromJson(reader, (java.lang.reflect.Type) BaseResponse.class);
            // wrap leaves a non-primitive class unchanged, so the cast is to BaseResponse itself.
            Class wrapped = com.google.gson.internal.Primitives.wrap(BaseResponse.class);
            BaseResponse baseResponse = (BaseResponse) (wrapped != null ? wrapped : BaseResponse.class).cast(parsed);
            if (baseResponse != null) {
                return Intrinsics.areEqual(baseResponse.getResponseCode(), "1011") ? "1011" : baseResponse.getError() != null ? baseResponse.getError().size() > 0 ? String.valueOf(baseResponse.getError().get(0).getErrorMessage()) : String.valueOf(baseResponse.getResponseMessage()) : String.valueOf(baseResponse.getResponseMessage());
            }
            return "";
        } catch (com.google.gson.JsonSyntaxException e) {
            return String.valueOf(e.getMessage());
        }
    }

    /**
     * The returned intent carries no extras. The page argument goes into WebViewActivity.url and
     * the url argument into WebViewActivity.title. These are shared static fields, so a later call
     * replaces both values for any reader after it.
     */
    public static Intent createWebViewIntent(Context mContext, String webViewPage, String webViewUrl) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        WebViewActivity.url = webViewPage;
        WebViewActivity.title = webViewUrl;
        return new Intent(mContext, (Class<?>) WebViewActivity.class);
    }

    @Override
    public void f(Throwable th) {
        // Kind 17 swallows the throwable; every other kind rethrows it wrapped, with the original
        // kept as the cause.
        switch (this.kind) {
            case 17:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    @Override
    public com.bumptech.glide.load.engine.Resource d(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        // Works on a read-only view, so copying below does not move the source buffer's position
        // or limit.
        ByteBuffer byteBufferAsReadOnlyBuffer = ((S0.e_2) ((e1.c_2) resource.get()).r.a.a).d.asReadOnlyBuffer();
        AtomicReference atomicReference = n1.b_2.a;
        X.b_2 arraySlice = null;
        if (!byteBufferAsReadOnlyBuffer.isReadOnly() && byteBufferAsReadOnlyBuffer.hasArray()) {
            arraySlice = new X.b_2(byteBufferAsReadOnlyBuffer.array(), byteBufferAsReadOnlyBuffer.arrayOffset(), byteBufferAsReadOnlyBuffer.limit());
        }
        // The backing array is returned as it is only when a slice was taken, a is 0 and b equals
        // the array length; in every other case the bytes are copied into a new array sized to the
        // buffer's limit. Example: a buffer with limit 100 yields a fresh 100-byte array.
        if (arraySlice == null || arraySlice.a != 0 || arraySlice.b != ((byte[]) arraySlice.c).length) {
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            ((Buffer) byteBufferAsReadOnlyBuffer2).position(0);
            byteBufferAsReadOnlyBuffer2.get(bArr);
            return new com.bumptech.glide.load.resource.bytes.BytesResource(bArr);
        }
        return new com.bumptech.glide.load.resource.bytes.BytesResource(byteBufferAsReadOnlyBuffer.array());
    }

    /**
     * Kind 5 opens the notification detail screen; any other kind opens the payment screen. The id
     * reaches the activity only through a static field. Example: with kind 5, an id of 7 sets
     * notificationId to 7, and a second call before the screen starts would replace it.
     */
    public Intent createIntentWithId(Context mContext, int id) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                NotificationDetailActivity.notificationId = id;
                return new Intent(mContext, (Class<?>) NotificationDetailActivity.class);
            default:
                Intrinsics.checkNotNullParameter(mContext, "context");
                PaymentActivity.consultationId = id;
                return new Intent(mContext, (Class<?>) PaymentActivity.class);
        }
    }

    @Override
    public Class b() {
        // Matches k, which yields a FileInputStream, and p, which closes an InputStream.
        return InputStream.class;
    }

    @Override
    public Object a() {
        // Each case first casts the static s.get() result and calls getClass on it. That throws
        // NullPointerException if the result is null and ClassCastException if it has another
        // type. The getClass calls on the boxed Long and Boolean values fail the same way on null.
        switch (this.kind) {
            case 0:
                ((q4_2) ((n4_2) o4_2.s.get())).getClass();
                Long l = (Long) q4_2.e.a();
                l.getClass();
                return l;
            case 1:
                ((q4_2) ((n4_2) o4_2.s.get())).getClass();
                // Long values for kinds 1, 4, 6, 14, 17 and 25 are narrowed with an int cast that
                // keeps only the low 32 bits: 4294967297 becomes 1.
                return Integer.valueOf((int) ((Long) q4_2.d.a()).longValue());
            case 2:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                Long l2 = (Long) p3_2.d.a();
                l2.getClass();
                return l2;
            case 3:
                ((A3_2) ((x3_2) y3_2.s.get())).getClass();
                Boolean bool = (Boolean) A3_2.d.a();
                bool.getClass();
                return bool;
            case 4:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return Integer.valueOf((int) ((Long) p3_2.m.a()).longValue());
            case 5:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                Long l3 = (Long) p3_2.G.a();
                l3.getClass();
                return l3;
            case 6:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return Integer.valueOf((int) ((Long) p3_2.r.a()).longValue());
            case 7:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                // The String cases, 7 to 11 and 21, return the value with no null check, unlike
                // the boxed Long and Boolean cases.
                return (String) p3_2.F.a();
            case 8:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (String) p3_2.f.a();
            case 9:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (String) p3_2.D.a();
            case 10:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (String) p3_2.v.a();
            case 11:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (String) p3_2.i.a();
            case 12:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                Long l4 = (Long) p3_2.C.a();
                l4.getClass();
                return l4;
            case 13:
                ((S3_2) ((P3_2) Q3_2.s.get())).getClass();
                Boolean bool2 = (Boolean) S3_2.b.a();
                bool2.getClass();
                return bool2;
            case 14:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return Integer.valueOf((int) ((Long) p3_2.Q.a()).longValue());
            case 15:
                ((S3_2) ((P3_2) Q3_2.s.get())).getClass();
                Boolean bool3 = (Boolean) S3_2.c.a();
                bool3.getClass();
                return bool3;
            case 16:
                ((I4) ((F4) G4.s.get())).getClass();
                Boolean bool4 = (Boolean) I4.a.a();
                bool4.getClass();
                return bool4;
            case 17:
                ((v3_2) ((w3_2) t3_2.s.get())).getClass();
                return Integer.valueOf((int) ((Long) v3_2.a.a()).longValue());
            case 18:
                ((M3_2) ((J3_2) K3_2.s.get())).getClass();
                Boolean bool5 = (Boolean) M3_2.b.a();
                bool5.getClass();
                return bool5;
            case 19:
                ((D4_2) ((E4_2) B4_2.s.get())).getClass();
                Boolean bool6 = (Boolean) D4_2.c.a();
                bool6.getClass();
                return bool6;
            case 20:
                ((D4_2) ((E4_2) B4_2.s.get())).getClass();
                Boolean bool7 = (Boolean) D4_2.b.a();
                bool7.getClass();
                return bool7;
            case 21:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return (String) p3_2.z.a();
            case 22:
                ((D4_2) ((E4_2) B4_2.s.get())).getClass();
                Boolean bool8 = (Boolean) D4_2.a.a();
                bool8.getClass();
                return bool8;
            case 23:
                ((Y3_2) ((V3_2) W3_2.s.get())).getClass();
                Boolean bool9 = (Boolean) Y3_2.a.a();
                bool9.getClass();
                return bool9;
            case 24:
                ((k4_2) ((h4_2) i4_2.s.get())).getClass();
                Boolean bool10 = (Boolean) k4_2.b.a();
                bool10.getClass();
                return bool10;
            case 25:
                ((p3_2) ((q3_2) n3_2.s.get())).getClass();
                return Integer.valueOf((int) ((Long) p3_2.R.a()).longValue());
            case 26:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool11 = (Boolean) w4_2.g.a();
                bool11.getClass();
                return bool11;
            case 27:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool12 = (Boolean) w4_2.f.a();
                bool12.getClass();
                return bool12;
            case 28:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool13 = (Boolean) w4_2.d.a();
                bool13.getClass();
                return bool13;
            // The default covers kind 29 and above and any negative kind; all of them read w4_2.h.
            default:
                ((w4_2) ((t4_2) u4_2.s.get())).getClass();
                Boolean bool14 = (Boolean) w4_2.h.a();
                bool14.getClass();
                return bool14;
        }
    }

    /**
     * Kinds 0, 1 and 2 map to the category, change-password and edit-profile screens; any other
     * kind, including the default constructor's 25, opens login.
     */
    public Intent getIntentFor(Context context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, (Class<?>) CategoryActivity.class);
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, (Class<?>) ChangePasswordActivity.class);
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, (Class<?>) EditProfileActivity.class);
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, (Class<?>) LoginActivity.class);
        }
    }

    @Override
    public Object k(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing or cannot be opened for reading;
        // the caller owns the stream until p closes it.
        return new FileInputStream(file);
    }

    @Override
    public void p(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Z0.v_2 q(Z0.B_2 multiFactory) {
        // Only kinds 22, 23 and the default consult multiFactory. Kinds 22 and 23 ask it for Uri
        // loaders to AssetFileDescriptor and to InputStream, and the default asks for a GlideUrl
        // to InputStream loader. Kinds 19 and 20 build their loaders without it, and kind 19
        // passes this factory along.
        switch (this.kind) {
            case 19:
                return new Z0.g_2(0, new Z0.d_2(1, this));
            case 20:
                return new Z0.i_2(0);
            case 22:
                return new Z0.D_2(multiFactory.a(Uri.class, AssetFileDescriptor.class), 0);
            case 23:
                return new Z0.D_2(multiFactory.a(Uri.class, InputStream.class), 0);
            default:
                return new Z0.D_2(multiFactory.a(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public void e(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
        // Passing the descriptor's start offset and length makes the retriever read only that
        // region of the file, which matters when the data sits inside a larger file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public IntentFactory() {
        // Fixes kind 25, which takes case 25 in a and the default branch in every other switch.
        this(25);
    }

    // Kinds outside 1..13 fall back to 0.
    public IntentFactory(int i, int tag) {
        // Example: (7, x) keeps kind 7, while (14, x) or (0, x) becomes 0; tag has no effect on
        // the result.
        this(i >= 1 && i <= 13 ? i : 0);
    }
}
