// Stand-in for the maker's absent SecurityLib (native). Its real secrets are hidden and stay so: this stand-in
// decodes nothing. It hands out an opaque token, returns resources as they are stored, skips no header bytes, and
// in setupClient points requests for the magic server at its local stand-in while that one runs (the setting
// "magic.server.url", set by magicserver.MagicServer.start()).
package com.elvalia.securitylib;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SecurityLib {

    public static final SecurityLib instance = new SecurityLib();

    /** The setting: base url of the local magic server stand-in, or unset. */
    public static final String PROPERTY_MAGIC_SERVER_URL = "magic.server.url";

    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

    private SecurityLib() {
    }

    /** An opaque per-process token; the local server does not check it. */
    public static String generateToken(Context context) {
        return TOKEN;
    }

    /** Sends requests for the magic host to the local stand-in while the setting is on. */
    public static void setupClient(Context context, OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            String base = System.getProperty(PROPERTY_MAGIC_SERVER_URL);
            if (base != null && request.url().host().endsWith(".example")) {
                HttpUrl local = HttpUrl.get(base + "/" + request.url().host() + request.url().encodedPath());
                request = request.newBuilder().url(local).build();
            }
            return chain.proceed(request);
        });
    }

    /** Stored files carry no header here: nothing is skipped. */
    public static int decryptResource(Context context) {
        return 0;
    }

    /** The raw resource's bytes as stored, in a direct buffer. */
    public ByteBuffer getModel(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            byte[] bytes = out.toByteArray();
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
            buffer.put(bytes);
            buffer.rewind();
            return buffer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
