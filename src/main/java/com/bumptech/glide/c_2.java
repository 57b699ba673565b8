package com.bumptech.glide;

/**
 * Two merged static helpers: r writes a screen-wide copy of a picked image for the crop screen, and
 * s starts a coroutine block (the DEFAULT start of AbstractCoroutine).
 */
public final class c_2 {

    /** Starts the block on the thread's event loop: a new instance bound to receiver and completion, resumed with Unit. */
    public static void s(kotlin.jvm.functions.Function2 block, Object receiver, app.coroutines.context.Continuation completion) {
        app.coroutines.context.Continuation start = ((app.coroutines.impl.ContinuationImpl) block).create(receiver, completion);
        app.coroutines.internal.CoroutineInternals.resumeCancellableWith(d.r(start), kotlin.Unit.INSTANCE);
    }

    /** Decodes {@code from}, scales it to {@code width} keeping its ratio and writes it as a PNG to {@code to}. */
    public static void r(int width, String from, String to) throws java.io.IOException {
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(from);
        int height = Math.round((float) image.getHeight() * width / image.getWidth());
        android.graphics.Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(image, width, height, true);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(to)) {
            scaled.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
