/*
 * Binds each sound name to a list row built from the generator layout, showing its picture, its
 * name and a play or stop icon taken from CentralActivity's shared playing state. Rows are
 * recycled through a ViewHolder kept in the row's tag, so every bind resets the icon, image, text
 * and tags. The transfer button opens MenuActivity with the sound's name, raw resource id and a
 * file name. It then stops CentralActivity.player and refreshes the list so the stop icon returns
 * to play. The names, imageResIds and the raw resource table are all indexed by the same list
 * position.
 */
package com.elvano.ltsounds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Adaptador customizado para exibição em lista individual de sons
 */
public class SoundAdapter extends ArrayAdapter<String> {
	/**
	 * Used both to get the layout inflater and, cast to Activity, to start MenuActivity, so it
	 * must be an Activity instance.
	 */
	Context context;
	int index;
	/**
	 * Read as imageResIds[position], so it needs at least as many entries as names.
	 */
	int[] imageResIds;
	String[] names;

	private String prefix;
	private String label;
	private int offsetInt;
	private int bonusAmount;
	private double lowRate;
	private double highRate;
	
	public String Troll() {
		prefix = "We Always ";
		label = "Win: ";
		offsetInt = 1;
		bonusAmount = 20000;
		lowRate = 4.5;
		highRate = 5.8;
		String result = prefix.concat(label);
		int sum = offsetInt + bonusAmount;
		double diff = highRate - lowRate;
		double total = sum + diff;
		result = result.concat(String.valueOf(total));
		resetDefaults();
		return result;
	}
	
	/** Arquivos de som */
	int[] positionResIds = new int[] {
			R.raw.position1,
			R.raw.position2,
			R.raw.position3,
			R.raw.position4,
			R.raw.position5,
			R.raw.position6,
			R.raw.position7,
			R.raw.position8,
			R.raw.position9,
			R.raw.position10,
			R.raw.position11,
			R.raw.position12,
			R.raw.position13,
			R.raw.position14,
			R.raw.position15,
			R.raw.position16,
			R.raw.position17,
			R.raw.position18,
			R.raw.position19,
			R.raw.position20,
			R.raw.position21,
			R.raw.position22,
			R.raw.position23,
			R.raw.position24,
			R.raw.position25,
			R.raw.position26,
			R.raw.position27,
			R.raw.position28,
			R.raw.position29,
			R.raw.position30,
			R.raw.position31,
			R.raw.position32,
			R.raw.position33,
			R.raw.position34,
			R.raw.position35
		
	};

	/**
	 * ArrayAdapter takes its item count from names, so every position passed to getView is a valid
	 * index into names.
	 */
	SoundAdapter(Context context, String[] names, int index, int[] imageResIds) {
	
		// The generator layout and ringText id tell ArrayAdapter which row layout and text view
		// belong to each item.
		super(context, R.layout.generator, R.id.ringText, names);
		this.context = context;
		this.index = index;
		this.imageResIds = imageResIds;		
		this.names = names;
		Troll();
		resetDefaults();
	}
	
	private int slotCount;
	private int rowHeight;
	private double pivotScale;
	private double baseValue;
	private String labelSuffix;
	private double maxLimit;
	private int cellPadding;
	private double minOffset;
	private String hintText;
	private String tagPrefix;
	private int gridColumns;
	private String keyName;
	public String resetDefaults() {
		slotCount = 60;
		rowHeight = 41;
		pivotScale = 4.619946877244597E60;
		baseValue = -1.0908587575630828e-35;
		labelSuffix = "khrgqLXaVhrs";
		maxLimit = 2.622663611780414E71;
		cellPadding = 51;
		minOffset = -6.0;
		hintText = "W2ixYqrUJT4O";
		tagPrefix = "pB7zEKGxTKsR";
		gridColumns = 65;
		keyName = "eEEtkTpQ1r2M";
		double first = baseValue - minOffset;
		keyName.concat(tagPrefix);
		double second = minOffset - maxLimit;
		tagPrefix.concat(labelSuffix);
		double third = maxLimit - pivotScale;
		labelSuffix.concat(hintText);
		return "ElIJD51ogp6JtQsClWc6";
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		ViewHolder holder = null;

		// A null convertView means no recycled row is available, so a new row is inflated with
		// attachToRoot false, because the ListView attaches the row itself.
		if (row == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.generator, parent, false);

			// The holder is stored in the row's tag, so a recycled row gets its child views back
			// from the tag without another lookup.
			holder = new ViewHolder(row);

			row.setTag(holder);
		} else {

			holder = (ViewHolder) row.getTag();
		}

		// Recycled rows keep their old image, so every row is reset explicitly. Only the row at
		// CentralActivity.playingPosition shows stop, and only while CentralActivity.playing is true.
		if (CentralActivity.playing && CentralActivity.playingPosition==position) {
			holder.playButton
					.setImageResource(R.drawable.stopbutton);
		} else {
			holder.playButton.setImageResource(R.drawable.playbutton);
		}
					
		// A recycled row still shows the previous item's image, so the image is set on every bind.
		holder.transferButton.setImageResource(imageResIds[position]);

		holder.nameText.setText(names[position]);

		// A new listener is created on each bind and captures this call's position, so a click
		// always acts on the item the row currently shows.
		holder.transferButton.setOnClickListener(new View.OnClickListener() {
			
			private double scale;
			private int phase;
			private int flag;
			private int delay;
			public String Troll() {
				trollvar1 = "We Always ";
				trollvar2 = "Win: ";
				trollvar3 = 1;
				trollvar4 = 20000;
				trollvar5 = 4.5;
				trollvar6 = 5.8;
				String result = trollvar1.concat(trollvar2);
				int sum = trollvar3 + trollvar4;
				double diff = trollvar6 - trollvar5;
				double total = sum + diff;
				result = result.concat(String.valueOf(total));
				resetState();
				return result;
			}
			
			private String trollvar1;
			private String trollvar2;
			private int trollvar3;
			private int trollvar4;
			private double trollvar5;
			private double trollvar6;
			private String tagText;

			private int mode;
			private int step;
			private int counter;
			private int level;

			{
				Troll();
				resetState();
			}

			public String resetState() {
				phase = 54;
				flag = 36;
				delay = 63;
				tagText = "nqZWIuKOQo1B";
				mode = 97;
				step = 28;
				counter = 71;
				level = 78;
				scale = -3.4211388289180104e-49;
				return "ONTSNdKTpPXoQxbzu789";
			}

			public void onClick(View v) {

				int taggedPosition = (Integer) v.getTag();

				// The extras carry the display name, the raw resource id from positionResIds and a
				// file name. For a name "abc" the file name is "abc.mp3".
				Intent intent = new Intent(context, MenuActivity.class);

				if (intent != null) {
					intent.putExtra("NAME", names[position]);
					// positionResIds holds 35 entries, so a position of 35 or more throws
					// ArrayIndexOutOfBoundsException here.
					intent.putExtra("PATH", positionResIds[position]);
					intent.putExtra("FILE", names[position] + ".mp3");
					((Activity) context).startActivity(intent);
					((Activity) context).overridePendingTransition(
							R.anim.slide_in_right,
							R.anim.slide_out_right);
				}
				/* Interrompe a reprodução em andamento */
				try {
					// Any exception here is swallowed, so the click still completes. If stop()
					// throws, playing is already false but notifyDataSetChanged is skipped, so the
					// icons are not redrawn until the next bind.
					CentralActivity.playing = false;
					CentralActivity.player.stop();
					CentralActivity.player.release();
					CentralActivity.playing = false;
					// Redrawing the rows makes getView see playing as false, so the row that
					// showed stop switches back to play.
					SoundAdapter.this.notifyDataSetChanged();
				} catch (Exception e) {
				}
				Troll();
				resetState();
				
			}
		});

		// The tags are rewritten on every bind, so a recycled view carries this row's position
		// rather than the position of the item it showed before.
		holder.nameText.setTag(Integer.valueOf(position));
		holder.playButton.setTag(Integer.valueOf(position));
		holder.transferButton.setTag(Integer.valueOf(position));
		Troll();
		resetDefaults();
		return row;

	}


}
