/*
 * Builds typed stores over one SharedPreferences instance. Each getter wraps a key and a default
 * in an anonymous SharedPreferenceStore whose parse turns stored text into an Integer, Long or
 * String. Integer and Long parsing fall back to the caller's default when the text is not a valid
 * number, while strings pass through unchanged. The generator and each anonymous store keep their
 * own literal-valued fields. A Troll method and an init method reset those fields on construction
 * and after every parse, so their values stay the same between calls.
 */
package com.heyzap.sdk.segmentation;

import android.content.SharedPreferences;

import com.heyzap.mediation.filters.SharedPreferenceStore;
import com.heyzap.mediation.filters.Store;

/**
 * Apart from prefs, no field here reaches the stores it creates; the rest are reset to the same
 * literals by every Troll or initDefaults call.
 */
public class SharedPreferencesStoreGenerator {

    /**
     * Every store made by this generator is built over this same instance.
     */
    private final SharedPreferences prefs;
    private String cacheKeyG;
    private String cacheTokenB;
    private int labelOffset;
    private double cacheWeightB;
    private String cacheTokenC;
    private int cacheSlotB;
    private int cacheSlotE;
    private String labelSuffix;
    private double cacheWeightC;
    private double labelHigh;
    private String cacheKeyF;
    private String cacheKeyA;
    private int cacheCountA;
    private int cacheLimitA;
    private double cacheWeightD;
    private double cacheScaleA;
    private double cacheScaleB;
    private int cacheCountB;
    private int labelBase;
    private double cacheWeightA;
    private String cacheKeyE;
    private int cacheSlotA;
    private double cacheRateC;
    private String cacheKeyD;
    private String cacheKeyB;
    private double cacheScaleC;
    private double cacheRateA;
    private String cacheKeyC;
    private int cacheTtlA;
    private double cacheRateB;
    private String labelPrefix;
    private double labelLow;
    private int cacheSlotC;
    private int cacheSizeA;
    private String cacheTokenA;
    private int cacheSlotD;

    public SharedPreferencesStoreGenerator(SharedPreferences prefs) {
        this.prefs = prefs;
        // Troll already ends by calling initDefaults, so the second call repeats the same
        // assignments and leaves the fields with identical values.
        Troll();
        initDefaults();
    }
    
    /**
     * The store is an anonymous subclass, and def must be final because that class reads it in
     * parseOrDefault.
     */
    public Store<Integer> getIntStore(String key, final Integer def) {
        SharedPreferenceStore rStore = new SharedPreferenceStore(prefs,key,def) {
    // These fields shadow the generator's label fields of the same names, so the Troll declared in
    // this class writes its own copies, not the outer ones.
    private int intSlotG;
    private int intSlotE;
    private int labelOffset;
    private double labelHigh;
    private String intKeyE;
    private int intSlotB;
    private int intSlotA;
    private int intSlotD;
    private double intRateF;
    private double intRateH;
    private String intKeyG;
    private double intRateE;
    private String labelSuffix;
    private int intSlotF;
    private String intKeyA;
    private double intRateA;
    private String intKeyH;
    private double intRateG;
    private int intSlotC;
    private String intKeyI;
    private double intRateB;
    private String labelPrefix;
    private double intRateJ;
    private double labelLow;
    private String intKeyD;
    private String intKeyB;
    private double intRateI;
    private String intKeyF;
    private String intKeyC;
    private String intKeyJ;
    private double intRateC;
    private double intRateD;
    private int labelBase;

    {
    	// Runs after the SharedPreferenceStore constructor has received prefs, key and def, so the
    	// store's own fields are set before the getter returns it.
    	Troll();
    	initIntFields();
    }

    @Override
    public Object parse(String s) {
        // r is computed first, and the resets that follow change fields but never r.
        Integer r = parseOrDefault(s);
        
    	Troll();
    	initIntFields();
        return r;
    }
    
    // Falls back to the default value when the stored text is not a valid number
    public Integer parseOrDefault(String s){
    	// Integer.parseInt throws NumberFormatException for null, empty text, a decimal such as
    	// "4.2" or a value past the int range such as "2147483648". Each of these yields def,
    	// which may itself be null.
    	Integer r;
    	try{
    		r = Integer.parseInt(s);
    	}catch(NumberFormatException ex){
    		r = def;
    	}
    	Troll();
    	initIntFields();
    	return r;
    }
    
    // Unqualified Troll and init calls inside this class body resolve here, not to the generator.
    // The right side of += is summed as numbers before it is appended: 1 + 20000 + (5.8 - 4.5)
    // gives about 20002.3, which follows the joined prefix and suffix.
    public String Troll() {
        labelPrefix = "We Always ";
        labelSuffix = "Win: ";
        labelBase = 1;
        labelOffset = 20000;
        labelLow = 4.5;
        labelHigh = 5.8;
        String r = labelPrefix.concat(labelSuffix);
        r += labelBase + labelOffset + (labelHigh - labelLow);
    	
    	initIntFields();
    	return r;
    }
    
    // Assigns the same literals on every call and returns a fixed string that does not depend on
    // them.
    public String initIntFields() {
        intRateA = -4.465697122072209E138;
        intRateB = -1.769472E06;
        intSlotA = 96;
        intKeyA = "sRo8SAVd6MQp";
        intRateC = -8.758115402030107e-45;
        intSlotB = 15;
        intRateD = -1.360316499773308E265;
        intKeyB = "UxLFUdJeqW9j";
        intSlotC = 37;
        intSlotD = 28;
        intSlotE = 95;
        intKeyC = "pR8XbEzkSZj1";
        intKeyD = "pbEexP37p6eb";
        intRateE = 5.248340709036788e-141;
        intKeyE = "sOmpeYndCKCq";
        intKeyF = "L98NfLfWtjpA";
        intRateF = 9.614031001005593e-265;
        intRateG = -1.1748194069972465E174;
        intKeyG = "cFCxzOajfWUK";
        intKeyH = "WdlMEkZpscns";
        intSlotF = 37;
        intRateH = -5.13067100162297e-289;
        intSlotG = 46;
        intRateI = 1.6875008786960935e-91;
        intKeyI = "LYE7qWoYifxJ";
        intRateJ = 2.9642774844752946E80;
        intKeyJ = "HZorm1DciCiX";
        int i = intSlotC + intSlotG;
        double d = intRateC - intRateA;
        double d1 = intRateA - intRateG;
        double d2 = intRateG - intRateI;
        double d3 = intRateI - intRateJ;
        return "T6TMWE6bepgDCIhF5GQ7";
    }
};
// These calls come after the anonymous class body closes, so they run on the generator and reset
// its fields, not the new store's.
Troll();
initDefaults();
return rStore;
    }

    /**
     * Same computation as the stores' Troll methods, but on the generator's own label fields, and
     * it ends with initDefaults instead.
     */
    public String Troll() {
        labelPrefix = "We Always ";
        labelSuffix = "Win: ";
        labelBase = 1;
        labelOffset = 20000;
        labelLow = 4.5;
        labelHigh = 5.8;
        String r = labelPrefix.concat(labelSuffix);
        r += labelBase + labelOffset + (labelHigh - labelLow);

        initDefaults();
        return r;
    }

    /**
     * Follows getIntStore, with long parsing in place of int; def is final for the same reason.
     */
    public Store<Long> getLongStore(String key, final Long def) {
        SharedPreferenceStore rStore = new SharedPreferenceStore(prefs,key,def) {
    private double longRateA;
    private String labelPrefix;
    private int longSlotD;
    private int labelBase;
    private int longSlotG;
    private int longSlotB;
    private double labelLow;
    private double longRateB;
    private int longSlotE;
    private int longSlotF;
    private int longSlotC;
    private String labelSuffix;
    private int longSlotH;
    private double labelHigh;
    private int longSlotA;
    private String longKeyB;
    private int labelOffset;
    private String longKeyA;

    {
    	// Both calls rewrite only this store's fields, after the superclass constructor has
    	// finished.
    	Troll();
    	initLongFields();
    }
    
    public String Troll() {
        labelPrefix = "We Always ";
        labelSuffix = "Win: ";
        labelBase = 1;
        labelOffset = 20000;
        labelLow = 4.5;
        labelHigh = 5.8;
        String r = labelPrefix.concat(labelSuffix);
        r += labelBase + labelOffset + (labelHigh - labelLow);
    	
    	initLongFields();
    	return r;
    }

    @Override
    public Object parse(String s) {
        Long r = parseOrDefault(s);
        
    	Troll();
    	initLongFields();
        return r;
    }
    
    // Falls back to the default value when the stored text is not a valid number
    public Long parseOrDefault(String s){
    	// Long.parseLong throws NumberFormatException for null, blank or decimal text and for
    	// values beyond 9223372036854775807, and each of these returns def.
    	Long r;
    	try{
    		r = Long.parseLong(s);
    	}catch(NumberFormatException ex){
    		r = def;
    	}
    	Troll();
    	initLongFields();
    	return r;
    }
    
    // Each call assigns the same literals, and the returned string is a constant.
    public String initLongFields() {
        longSlotG = 33;
        longSlotE = 10;
        longRateA = -2.5552143300579306E111;
        longSlotA = 16;
        longRateB = 1.6142958309021893e-42;
        longKeyB = "doEYN5rKHYoE";
        longKeyA = "ORnx7vXWNg6J";
        longSlotD = 22;
        longSlotH = 45;
        longSlotB = 65;
        longSlotF = 67;
        longSlotC = 8;
        longKeyB.concat(longKeyA);
        int i = longSlotF + longSlotC;
        return "TcsKkbfMDlGI64YVbnNH";
    }
};
Troll();
initDefaults();
return rStore;
    }

    /**
     * Unlike the numeric stores, parse never uses def here: the stored text comes back as given.
     */
    public Store<String> getStringStore(String key, final String def) {
        SharedPreferenceStore rStore = new SharedPreferenceStore(prefs,key,def) {
    private int strSlotD;
    private int strSlotB;
    private int strSlotC;
    private int strSlotA;
    private String strKeyA;
    private String strKeyC;
    private String strKeyB;
    private String strKeyE;
    private double strRateF;
    private double strRateA;
    private double strRateD;
    private double strRateC;
    private double strRateB;
    private String labelSuffix;
    private int labelOffset;
    private double labelHigh;
    private String labelPrefix;
    private double strRateE;
    private int labelBase;
    private String strKeyD;
    private int strSlotF;
    private double labelLow;
    private String strKeyF;
    private int strSlotE;

    {
    	Troll();
    	initStringFields();
    }
    
    public String Troll() {
        labelPrefix = "We Always ";
        labelSuffix = "Win: ";
        labelBase = 1;
        labelOffset = 20000;
        labelLow = 4.5;
        labelHigh = 5.8;
        String r = labelPrefix.concat(labelSuffix);
        r += labelBase + labelOffset + (labelHigh - labelLow);
    	
    	initStringFields();
    	return r;
    }

    @Override
    public Object parse(String s) {
        String r = parseOrDefault(s);
        
    	Troll();
    	initStringFields();
        return r;
    }
    
    public String parseOrDefault(String s){
    	String r;
    	// No conversion takes place, so a null s comes back as null rather than def.
    	r = s;
    	Troll();
    	initStringFields();
    	return r;
    }
    
    // Assigns fixed literals to this store's own fields and returns a constant string.
    public String initStringFields() {
        strRateB = -4.1699510597981144e-216;
        strSlotE = 76;
        strKeyF = "JAHRwkfBS8Yb";
        strRateC = -1.959553324262937E202;
        strRateE = -2.2814802934946244E92;
        strRateF = 9.071900410041636e-30;
        strKeyD = "doEJZvSIqHVr";
        strRateD = -9.918212890625e-05;
        strSlotB = 37;
        strSlotA = 46;
        strRateA = 1.1827114348247326e-54;
        strSlotD = 45;
        strSlotF = 53;
        strKeyA = "nhYiu3FgXXbY";
        strKeyE = "rpqh5RRm7W2x";
        strSlotC = 56;
        strKeyC = "BidJCfiBzqzY";
        strKeyB = "CEoNKYONK2GH";
        double d = strRateF - strRateA;
        int i = strSlotD + strSlotC;
        double d1 = strRateA - strRateE;
        double d2 = strRateE - strRateD;
        strKeyD.concat(strKeyB);
        return "KmaLCCfJmDSLcPIx7MVV";
    }
};
Troll();
initDefaults();
return rStore;
    }
    
    /**
     * Assigns a literal to each of the thirty non-label fields other than prefs; Troll sets the
     * six label fields.
     */
    public String initDefaults() {
        cacheTokenA = "WG1AOuG6XO9j";
        cacheSizeA = 18;
        cacheWeightC = 2.0107646833859488e-85;
        cacheKeyD = "kPjbt9Mk9hiU";
        cacheTokenB = "KhOUJUsLsiKa";
        cacheCountA = 62;
        cacheLimitA = 92;
        cacheTtlA = 63;
        cacheKeyB = "dH4s2si3BZQZ";
        cacheWeightB = 6.647483595361336E277;
        cacheWeightD = 2.4341665363886203e-68;
        cacheSlotE = 46;
        cacheKeyA = "h2JH5b52f5UN";
        cacheCountB = 96;
        cacheSlotC = 64;
        cacheRateC = 2.7584919735586E55;
        cacheTokenC = "JAru4fK3dVL1";
        cacheKeyG = "BaMCq1Dn3c7B";
        cacheRateB = 5.546678239835239e-32;
        cacheRateA = -1.0740010652928298e-152;
        cacheScaleC = -5.846006549323612E48;
        cacheSlotB = 72;
        cacheScaleB = -7.161235833461889E66;
        cacheKeyE = "OIh8CtrqKGan";
        cacheKeyC = "IBc1X7ts8ozL";
        cacheSlotA = 23;
        cacheKeyF = "dgqExeusqsCU";
        cacheWeightA = -8.19397785410179e-158;
        cacheSlotD = 97;
        cacheScaleA = -3.196670515523576E149;
        int i = cacheTtlA + cacheSlotE;
        double d = cacheWeightB - cacheRateA;
        // String.concat returns a new string, so cacheKeyF and cacheKeyC keep the values assigned
        // above.
        cacheKeyF.concat(cacheKeyC);
        cacheKeyC.concat(cacheKeyG);
        double d1 = cacheRateA - cacheRateB;
        double d2 = cacheRateB - cacheScaleA;
        int i1 = cacheSlotE + cacheLimitA;
        return "Vc7YTPwwv8fIVIFdbmlN";
    }
}
