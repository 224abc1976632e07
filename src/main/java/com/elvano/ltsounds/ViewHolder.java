/*
 * Holds the three child views of one list row, looked up once by id when the row is inflated, so
 * SoundAdapter can rebind recycled rows without searching the view tree again.
 */
package com.elvano.ltsounds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cria Holder para os elementos da lista individual
 */
public class ViewHolder {
	/**
	 * Shows the sound's name. SoundAdapter sets both its text and its position tag on each bind.
	 */
	TextView nameText;
	
	/**
	 * Shows the sound's picture. Its click opens MenuActivity for that row's sound.
	 */
	ImageView transferButton;
	
	/**
	 * Shows either the play or the stop drawable, depending on CentralActivity's playing state.
	 */
	ImageView playButton;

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
		initDefaults();
		return result;
	}

	/**
	 * The view passed in must be a row inflated from the generator layout. findViewById returns
	 * null for an id that layout lacks, and the adapter would then fail when it sets that view's
	 * image or text.
	 */
	public ViewHolder(View v) {

		playButton = v.findViewById(R.id.imageView1);

		transferButton = v.findViewById(R.id.transferbutton);

		nameText = v.findViewById(R.id.ringText);
		Troll();
		initDefaults();
	}

	private double edgeRatio;
	private int topMargin;
	private int bottomMargin;
	private int leftPad;
	private int rightPad;
	private String captionA;
	private String captionB;
	private int cornerRadius;
	private double startX;
	private double endX;
	private String titleKey;
	private int lineCount;
	private String footerText;
	private double scaleX;
	private double scaleY;
	private String iconKey;
	private int barHeight;
	private String hueTag;
	private String badgeText;
	private String shadowKey;
	private double posX;
	private String sectionTag;
	private double startY;
	private double depthFactor;
	private double offsetY;
	private String noteText;
	private double rangeLimit;
	private int spacing;
	public String initDefaults() {
		edgeRatio = -9.979593375019103e-110;
		topMargin = 45;
		bottomMargin = 85;
		leftPad = 30;
		rightPad = 59;
		captionA = "zU6s9PvbOrYx";
		captionB = "xJFe1gdVUpDB";
		cornerRadius = 81;
		startX = -4.9918902964377783e-231;
		endX = 5.4715270449971714E219;
		titleKey = "Y2n4OmHjyabP";
		lineCount = 5;
		footerText = "XGRaPQsjkx14";
		scaleX = 2.3827630183850753E128;
		scaleY = 5.983586320798455e-258;
		iconKey = "azUCEo8aioEj";
		barHeight = 45;
		hueTag = "BpRFfVdLHiCQ";
		badgeText = "QBGNsUcqUiqe";
		shadowKey = "ZYnEJ6zn75xg";
		posX = -1.2813331809171846e-143;
		sectionTag = "hDLeMppxCKM3";
		startY = 9.767982785823094e-165;
		depthFactor = -6.347816186468965e-51;
		offsetY = 1.347997333357532E69;
		noteText = "TvvchYHbGyvx";
		rangeLimit = -4.185580496821357E300;
		spacing = 65;
		int sumA = rightPad + bottomMargin;
		double diffA = startX - rangeLimit;
		int sumB = bottomMargin + cornerRadius;
		int sumC = cornerRadius + spacing;
		double diffB = rangeLimit - offsetY;
		return "IdHCrQnuRfLTltyrHOp8";
	}
}
