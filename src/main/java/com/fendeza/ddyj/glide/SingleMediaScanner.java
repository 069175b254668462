/*
 * Connects to the media scanner, scans one path once connected, then disconnects and calls the
 * optional listener. All work starts from the constructor, so each instance handles exactly one
 * file.
 */
package com.fendeza.ddyj.glide;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 类的作用  通知媒体库扫描单个文件，扫描完成后回调
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public interface ScanListener {
        void onScanFinish();
    }

    private final MediaScannerConnection connection;
    private final String path;
    private final ScanListener listener;

    public SingleMediaScanner(Context context, String path, ScanListener listener) {
        this.path = path;
        this.listener = listener;
        // The application context is used so the connection does not hold on to a shorter-lived
        // context.
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        // Scanning cannot start until onMediaScannerConnected runs.
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects after the single scan, so the instance cannot be reused.
        connection.disconnect();
        if (listener != null) {
            listener.onScanFinish();
        }
    }
}
