package org.brineno.application01;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;

/**
 * The launcher screen: one button, and each tap plays the word clip that randomChoice.choose()
 * picks. Each player is released when its clip completes.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button play = new Button(this);
        play.setText(R.string.play);
        play.setOnClickListener(v -> {
            MediaPlayer player = MediaPlayer.create(this, randomChoice.choose());
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        });
        setContentView(play);
    }
}
