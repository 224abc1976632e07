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
	static boolean h;
	/** The row whose preview is playing. */
	static int i;
	/** The player of the current preview. */
	static MediaPlayer g;

	SoundAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.central);
		String[] names = getResources().getStringArray(R.array.sounds);
		int[] images = new int[names.length];
		Arrays.fill(images, R.drawable.item);
		adapter = new SoundAdapter(this, names, 0, images);
		ListView list = (ListView) findViewById(R.id.soundList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				boolean same = h && i == position;
				stopPreview();
				if (!same) {
					g = MediaPlayer.create(CentralActivity.this, adapter.positionResIds[position]);
					g.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							stopPreview();
							adapter.notifyDataSetChanged();
						}
					});
					g.start();
					h = true;
					i = position;
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	/** Stops and releases the playing preview, if any. */
	static void stopPreview() {
		if (h) {
			h = false;
			g.stop();
			g.release();
		}
	}
}
