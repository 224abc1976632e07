package com.elvano.ltsounds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;

/**
 * Tela inicial: lista de sons para ouvir antes de escolher
 */
public class CentralActivity extends Activity {
	/** True while a preview is playing. */
	static boolean playing;
	/** The row whose preview is playing. */
	static int playingPosition;
	/** The player of the current preview. */
	static MediaPlayer player;

	SoundAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.central);
		String[] names = getResources().getStringArray(R.array.sounds);
		int[] images = new int[names.length];
		Arrays.fill(images, R.drawable.item);
		adapter = new SoundAdapter(this, names, 0, images);
		ListView list = findViewById(R.id.soundList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Read before stopPreview clears playing. A tap on the row already playing only
				// stops it; any other tap stops the old preview and starts this row.
				boolean same = playing && playingPosition == position;
				stopPreview();
				if (!same) {
					// The adapter's table is indexed by list position, so row 2 plays its own raw
					// sound.
					player = MediaPlayer.create(CentralActivity.this, adapter.positionResIds[position]);
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							stopPreview();
							// Redraw so the finished row's icon goes back to play.
							adapter.notifyDataSetChanged();
						}
					});
					player.start();
					playing = true;
					playingPosition = position;
				}
				// Redraw after every tap so each row shows stop or play for the new state.
				adapter.notifyDataSetChanged();
			}
		});
	}

	/** Stops and releases the playing preview, if any. */
	static void stopPreview() {
		// The flag is cleared before stop and release, so a second call never touches a released
		// player.
		if (playing) {
			playing = false;
			player.stop();
			player.release();
		}
	}
}
