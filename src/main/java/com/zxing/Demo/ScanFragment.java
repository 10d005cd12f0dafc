/*
 * Runs a camera barcode scan or accepts a typed URL, posts the resulting text to an
 * activity-scoped CaptureViewModel, and then pops itself off the navigation stack. Starting the
 * camera needs both permission and a ready surface. onResume builds a fresh SurfaceView when
 * hasPermission is set, and initCamera runs either at once (when hasSurface is already true) or
 * from surfaceCreated. handleDecode takes a decoded Result, beeps, vibrates and sends the text on,
 * and onPause stops the decode handler, closes the camera and leaves the screen. Typed text goes
 * through checkUrl, which sends the two known activation URLs directly and asks for confirmation
 * for anything else.
 */
package com.zxing.Demo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.dialog.SimpleDialog;
import app.util.ToastUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.ft.jpmc.R;
import com.ft.jpmc.bean.ResultBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.Demo.camera.CameraManager;
import com.zxing.Demo.decoding.CaptureActivityHandler;
import com.zxing.Demo.decoding.InactivityTimer;
import com.zxing.Demo.view.ViewfinderView;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import kotlin.Unit;

import timber.log.Timber;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class ScanFragment extends BaseFragment implements SurfaceHolder.Callback {
    /**
     * Passed as both the left and right volume to MediaPlayer.setVolume, on its 0.0 to 1.0 scale.
     */
    public static final float BEEP_VOLUME = 0.1f;

    /**
     * Vibration length in milliseconds, passed to Vibrator.vibrate(long).
     */
    public static final long VIBRATE_DURATION = 200L;

    /**
     * mView is the inflated root, and finish() uses it to find the NavController, so finish only
     * works after onCreateView. drawViewfinder resizes captureView to a square matching the
     * viewfinder.
     */
    public View mView, captureView;

    /**
     * Created in initCamera only when it is null, and cleared in onPause. A non-null value is what
     * makes onPause tear down the camera, and getHandler exposes it to the panel toggle.
     */
    public CaptureActivityHandler handler;

    public ViewfinderView viewfinderView;

    /**
     * True between surfaceCreated and surfaceDestroyed. It lets initSurface open the camera
     * immediately instead of waiting for a callback, and it stops surfaceCreated from opening the
     * camera twice.
     */
    public boolean hasSurface;

    /**
     * Set once camera permission is granted, either at view creation or in the PermissionX
     * callback. onResume builds the camera surface only when this is true.
     */
    public boolean hasPermission;

    /**
     * Reset to null in initSurface and passed unchanged to the CaptureActivityHandler constructor.
     */
    public Vector<BarcodeFormat> decodeFormats;

    public String characterSet;

    public InactivityTimer inactivityTimer;

    /**
     * The beep player is built once in initBeepSound and reused while it is non-null. It is set
     * back to null if loading the sound fails, and it is released in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Recomputed by each initSurface call; it is false unless the ringer mode is normal.
     */
    public boolean playBeep;

    /**
     * Set to true by each initSurface call.
     */
    public boolean vibrate;

    public SurfaceView surfaceView;

    public SurfaceHolder surfaceHolder;

    /**
     * Holds the SurfaceView that initSurface adds on each resume.
     */
    public LinearLayout ll_surface;

    /**
     * Permission hint card, shown while the camera permission request is pending and hidden once
     * permission is granted, or on a resume that already has permission.
     */
    public CardView llTip;

    public Intent intent;


    /**
     * These two views swap visibility. Tapping layout_scan shows scan_ll and hides itself, and
     * tapping or focusing scan_url does the reverse.
     */
    public FrameLayout scan_ll;
    public ImageView layout_scan;

    /**
     * Manual entry field: commit passes its trimmed text to checkUrl, and handleDecode also writes
     * the decoded text here.
     */
    public AppCompatEditText scan_url;
    public TextView commit;

    public LinearLayout scan_url_ll;

    /**
     * Typed URLs matching base+activationUrl or base+uatActivationUrl exactly are accepted without
     * confirmation; any other text needs the user to confirm a dialog first.
     */
    public String base = "http://127.0.0.1/ftsafeotp/new2faactivation?scheme=https&url=";
    public String activationUrl = "https://activation.bank.example:443/mobileToken/active";
    public String uatActivationUrl = "https://activation-uat.bank.example:443/mobileToken/active";  // uat

    /**
     * Fetched from the activity scope in onCreate; sendResult skips posting when this is null.
     */
    public CaptureViewModel captureViewModel =null;

    /**
     * Read from the navigation arguments in onCreate; both stay null when the fragment has no
     * arguments.
     */
    public String type = null, tokenSn = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than to this fragment, so the posted result outlives the
        // popBackStack in finish.
        captureViewModel = ViewModelProviders.of(getActivity()).get(CaptureViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // fromBundle throws IllegalArgumentException if either "type" or "tokenSn" is missing,
            // even though each line reads only one of them.
            type = ScanFragmentArgs.fromBundle(bundle).getType();//接收bundle参数
            tokenSn = ScanFragmentArgs.fromBundle(bundle).getTokenSn();//接收bundle参数
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_scan, container, false);
        // Runs on every view creation, ahead of the CameraManager.get() calls in initCamera and
        // onPause, and uses the application context rather than the fragment's.
        CameraManager.init(getContext().getApplicationContext());

        captureView = mView.findViewById(R.id.view);
        viewfinderView = mView.findViewById(R.id.viewfinder_view);
        llTip = mView.findViewById(R.id.ll_tip);
        // A new view has no surface yet; surfaceCreated sets this once the SurfaceView added in
        // initSurface is ready.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        mView.findViewById(R.id.layout_title_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Without camera permission, the request starts and hasPermission stays false until its
        // callback grants it. With permission, onResume can build the surface straight away.
        if ( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ) {
            initPermission();
        } else {
            hasPermission = true;
        }

        scan_ll = mView.findViewById(R.id.scan_ll);
        layout_scan = mView.findViewById(R.id.layout_scan);

        scan_url = mView.findViewById(R.id.scan_url);
        commit = mView.findViewById(R.id.commit);

        ll_surface = mView.findViewById(R.id.ll_surface);
        scan_url_ll = mView.findViewById(R.id.scan_url_ll);

        layout_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before swapping the panels. When a decode handler
                // exists, the swap is posted through it with a 200 ms delay; otherwise it happens
                // at once.
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (getHandler()!= null) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scan_ll.setVisibility(View.VISIBLE);
                            layout_scan.setVisibility(View.GONE);
                        }
                    },200);
                } else {
                    scan_ll.setVisibility(View.VISIBLE);
                    layout_scan.setVisibility(View.GONE);
                }
            }
        });
        scan_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scan_ll.setVisibility(View.GONE);
                layout_scan.setVisibility(View.VISIBLE);
            }
        });
        // Focus alone also shows layout_scan, so reaching the field without a tap hides scan_ll
        // the same way a tap does.
        scan_url.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scan_ll.setVisibility(View.GONE);
                    layout_scan.setVisibility(View.VISIBLE);
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so whitespace-only input counts as empty and text with surrounding
                // spaces can still match the activation URLs exactly.
                String url = scan_url.getText().toString().trim();
                checkUrl(url);
            }
        });
        return mView;
    }

    /**
     * Empty text shows a toast and stops there. Text exactly equal to base + activationUrl or base
     * + uatActivationUrl is sent at once. Anything else, for example activationUrl on its own
     * without the base prefix, is sent only after the user presses the dialog's OK button.
     */
    private void checkUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showAppToast(getString(R.string.scan_url_not_empty), Toast.LENGTH_SHORT);
            return;
        } else {
            if (TextUtils.equals(base + activationUrl, url) || TextUtils.equals(base + uatActivationUrl, url)) {
                sendResult(url);
            } else {
                SimpleDialog simpleDialog = new SimpleDialog(getContext());
                simpleDialog.setDialogTitle(getString(R.string.tip));
                simpleDialog.setMessage(getString(R.string.check_url));
                simpleDialog.setOkText(getString(R.string.goon));
                simpleDialog.setOnOkListener(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String okText) {
                        // Sends before dismissing; sendResult also pops this screen through
                        // finish.
                        sendResult(url);
                        simpleDialog.dismiss();
                        return null;
                    }
                });
                simpleDialog.show();
            }
        }
    }

    /**
     * Logs the text, posts it as a new ResultBean on the shared LiveData, and leaves the screen.
     * LiveData.setValue must be called on the main thread.
     */
    private void sendResult(String result) {
        Timber.e(result);

        if (captureViewModel!= null) {
            ResultBean resultBean = new ResultBean().setResult(result);
            captureViewModel.getResultBean().setValue(resultBean);
        }
        finish();
    }

    public void setResult() {
        //Do nothing by default.
    }

    /**
     * Pops the back stack up to and including the navigation_scan destination, so the screen
     * before it is shown.
     */
    public void finish() {
        Navigation.findNavController(mView).popBackStack(R.id.navigation_scan, true);
    }

    @Override
    public void onDestroy() {
        // The timer is shut down and the beep player released before super.onDestroy; ll_surface
        // is cleared afterwards so a later initSurface starts with no SurfaceView.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
        ll_surface.removeAllViews();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * After the viewfinder redraws, captureView gets viewfinderView.getSize() as both its width
     * and height; for example, 600 gives a 600 x 600 view.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
        ViewGroup.LayoutParams params = captureView.getLayoutParams();
        params.height = params.width = viewfinderView.getSize();
        captureView.setLayoutParams(params);
    }

    /**
     * Reports activity to the timer, draws the barcode bitmap, beeps and vibrates, echoes the text
     * into scan_url, and then sends it, which pops the screen.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        viewfinderView.drawResultBitmap(barcode);
        playBeepSoundAndVibrate();
        String result = rawResult.getText();
        scan_url.setText(result);
        sendResult(result);
    }

    /**
     * Any exception only shows a toast. If openDriver throws while handler is null, no handler is
     * created, so onPause later skips closing the driver.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);

            // An existing handler is kept, so a repeated surface callback does not start a second
            // one.
            if (handler == null)
                handler = new CaptureActivityHandler(this, decodeFormats,
                        characterSet);
        } catch (Exception e) {
            ToastUtils.showAppToast(getString( R.string.face_error_camera), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the tip card while PermissionX asks for CAMERA. On a grant, the callback records
     * hasPermission and hides the card; on a denial, the card stays visible.
     */
    private void initPermission() {
        llTip.setVisibility(View.VISIBLE);
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
                if (isAllGranted) {
                    hasPermission = true;
                    llTip.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds a new SurfaceView on each call. If hasSurface is already true, the camera opens now;
     * otherwise surfaceCreated opens it. The audio and vibration flags are then reset, and the
     * beep player is prepared only if playBeep survives the ringer check.
     */
    private void initSurface() {
        surfaceView = new SurfaceView(getContext());
        // Each call appends another SurfaceView to ll_surface; onDestroy removes them all.
        ll_surface.addView(surfaceView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this resume.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Must come after the playBeep decision, because initBeepSound builds nothing when
        // playBeep is false.
        initBeepSound();
        vibrate = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission, nothing camera-related starts, and the tip card stays as
        // initPermission left it.
        if (hasPermission) {
            initSurface();
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // handler is non-null only after initCamera has opened the camera. In that case this block
        // stops decoding, closes the camera and leaves the scan screen; a pause before the camera
        // opened keeps the screen in place.
        if (handler != null) {
            handler.quitSynchronously();
            // Cleared so that a later initCamera builds a fresh handler.
            handler = null;
            CameraManager.get().closeDriver();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Prevents opening the camera twice if this callback repeats before surfaceDestroyed.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset here; the camera is shut down in onPause.
        hasSurface = false;

    }

    /**
     * Loads R.raw.beep into a prepared MediaPlayer at BEEP_VOLUME, and does so only when no player
     * exists yet. Routing the volume keys to STREAM_MUSIC makes them adjust the stream the beep
     * plays on. On an IOException, the player is dropped to null, so playBeepSoundAndVibrate skips
     * the sound and a later call tries again.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            requireActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // prepare() is synchronous, so the beep is ready to start without waiting for a
                // callback.
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * The sound plays only if initBeepSound produced a player; vibration uses VIBRATE_DURATION
     * whatever the ringer mode.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }


    /**
     * Seeks back to the start after each beep, leaving the player positioned for the next decode.
     */
    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
}
