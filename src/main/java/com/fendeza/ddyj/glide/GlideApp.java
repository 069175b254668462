/*
 * Offers a static entry point that forwards every call to the matching Glide static method. The
 * with overloads cast Glide's result to GlideRequests, so they work only while Glide hands back
 * GlideRequests instances. The init, enableHardwareBitmaps and tearDown methods are marked
 * VisibleForTesting and change Glide's shared singleton.
 */
package com.fendeza.ddyj.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The method {@code with} can be used as the entry point to use Glide with the generated API.
 *
 * @see Glide
 *
 */
public final class GlideApp {

    /**
     * A private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private GlideApp() { }

    /**
     * See {@link com.bumptech.glide.Glide#init(Glide)}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void init(Glide glide) {
        // This replaces Glide's singleton with the given instance, and it is also marked
        // deprecated.
        Glide.init(glide);
    }

    /**
     * See {@link com.bumptech.glide.Glide#enableHardwareBitmaps()}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * See {@link com.bumptech.glide.Glide#init(Context, GlideBuilder)}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // This sets up the singleton from a builder, which lets tests configure Glide before the
        // first get or with.
        Glide.init(context, builder);
    }

    /**
     * See {@link com.bumptech.glide.Glide#tearDown()}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // This clears the shared singleton, so the next get or with starts a new one.
        Glide.tearDown();
    }

    /**
     * See {@link com.bumptech.glide.Glide#get(Context)}.
     */
    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(Context)}.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast gives callers the GlideRequests type; if Glide returned any other manager type,
        // it would throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(Activity)}.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(FragmentActivity)}.
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(Fragment)}.
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(android.app.Fragment)}.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // This overload takes the framework Fragment and is deprecated together with that class.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * See {@link com.bumptech.glide.Glide#with(View)}.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * See {@link com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context)}.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // This can return null when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * See {@link com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context, String)}.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // cacheName selects a subdirectory, and the result can be null in the same way.
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
