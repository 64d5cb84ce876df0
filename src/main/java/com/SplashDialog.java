/*
 * Shows a non-cancelable dialog whose content is an image decoded from an app asset, sizes its
 * window from the screen width, and closes it after five seconds. A single Timer task handles the
 * closing, so init returns right after show().
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class SplashDialog {
    public static void init(Context context) {
        AssetManager mg   = context.getAssets(); 
        Drawable     dr   = null;
        InputStream  in   = null;
        try {
            in = mg.open("uTUf75f5FUBUYf67GIYU687G86");
            // createFromStream returns null when the stream cannot be decoded, and the ImageView
            // then gets no background.
            dr = Drawable.createFromStream(in, null);
            in.close();
        } catch ( final IOException exc ) {
            exc.printStackTrace();
            
            // wait() without holding the monitor throws, ending execution here
            Thread crashThread = new Thread(() -> {});
            try {
        		crashThread.wait();
        	} catch (final InterruptedException exc2) {
        		exc2.printStackTrace();
        	}   
        }
        ImageView iv = new ImageView(context);
        iv.setBackground(dr);



        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(
                                        LayoutParams.MATCH_PARENT, 
                                        LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(iv);
        // The back key and outside taps cannot dismiss the dialog, so only the timer task closes
        // it.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();  
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Copying the current attributes first keeps the window's other settings, so only width
        // and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());  
        // Width comes from the whole display: a 1080-pixel-wide screen gives 580 by 290, always a
        // 2:1 box.
        lp.width = screenWidth - 500;  
        lp.height = lp.width / 2;
        dialog.getWindow().setAttributes(lp);

        dialog.show();

        Timer timer      = new Timer();
        TimerTask   task = new TimerTask() {
                               @Override
                               public void run() {
                                   dialog.cancel();
                                   // Cancelling the timer ends its background thread once the
                                   // single task has run.
                                   timer.cancel();
                               }
                            };
        timer.schedule(task, 5000);
    }
}
