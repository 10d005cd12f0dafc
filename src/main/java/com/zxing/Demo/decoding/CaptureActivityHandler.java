/*
 * Splits the work between two threads: this handler runs on the main looper, and a private
 * "decode" HandlerThread runs the zxing decoding. The constructor starts the preview and asks
 * CameraManager for one frame, which arrives on the decode thread as DECODE. decode then posts
 * DECODE_SUCCEEDED, with the result and a thumbnail, or DECODE_FAILED back to this handler. A
 * failure asks for the next frame, so frames are taken one at a time, and a success ends the loop
 * by calling fragment.handleDecode. quitSynchronously is the only path here that stops the preview
 * and the decode thread.
 */
package com.zxing.Demo.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.Demo.ScanFragment;
import com.zxing.Demo.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop: asks the camera for a preview frame, decodes it off the main thread and
 * either hands the result to the scan screen or asks for the next frame.
 */
public final class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final ScanFragment fragment;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Cleared on the first success or by quitSynchronously; once it is false, handleMessage drops
     * every message and no further frames are requested.
     */
    private boolean running = true;

    /** Without formats, QR codes are read. */
    public CaptureActivityHandler(ScanFragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleDecode and drawViewfinder run on the UI thread.
        super(Looper.getMainLooper());
        this.fragment = fragment;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS,
                decodeFormats == null || decodeFormats.isEmpty() ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread has to be started before getLooper, which returns null for a thread that is
        // not yet running.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // arg1 and arg2 hold the preview width and height that
                // CameraManager.requestPreviewFrame puts in the message.
                decode((byte[]) message.obj, message.arg1, message.arg2);
                return true;
            }
        });
        // The preview has to be running before the first request, because requestPreviewFrame does
        // nothing while it is stopped.
        CameraManager.get().startPreview();
        requestDecode();
    }

    private void requestDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        // Runs on every request, including each retry after a failed decode.
        fragment.drawViewfinder();
    }

    private void decode(byte[] data, int width, int height) {
        // The first width*height bytes of an NV21 frame are the luminance plane this source reads,
        // and the whole frame is the crop; for example, 640x480 reads the first 307,200 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // Uses the hints set in the constructor; a frame with no readable code throws a
            // ReaderException.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // The thumbnail rendered from the luminance data becomes the bitmap that handleDecode
            // receives.
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(DECODE_SUCCEEDED, new Object[]{result, barcode}).sendToTarget();
        } catch (ReaderException e) {
            obtainMessage(DECODE_FAILED).sendToTarget();
        } finally {
            // Clears the reader's per-decode state after every frame, whether or not a code was
            // found.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Drops results that arrive after a success or after quitSynchronously.
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // Cleared before the hand-over, so a message already queued cannot start another
            // request or a second handleDecode.
            running = false;
            Object[] decoded = (Object[]) message.obj;
            fragment.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
        } else {
            // DECODE_FAILED, or any other message, asks for the next frame.
            requestDecode();
        }
    }

    public void quitSynchronously() {
        running = false;
        // stopPreview also clears the one-shot callback, so no new frame reaches the decode
        // thread.
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for a decode in progress; if interrupted, it restores the
            // interrupt flag.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removes any results the decode thread posted before it quit.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
