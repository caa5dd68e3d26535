package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static field, una, which each call to parseFuncMessage overwrites. Every caller in the
 * process shares it, so concurrent calls with different "classEndName" values can see each other's
 * value while the chain runs.
 */
public class PU05 {

	/**
	 * Written at the start of every parseFuncMessage call and never cleared afterwards. Between
	 * calls it keeps whatever the most recent call stored.
	 */
	public static String una;

	// Tries each template parser in order and returns the first valid result.
	public static Map<String, Object> parseFuncMessage(String scene,String numMarch,HashMap<String,String> msgInfo, Map<String,String> paramsMap) {
		// The try block covers the whole chain. A failure in any single md step ends the search,
		// and the steps after it are not tried.
		try {
			// This must run before the first md call, so that every step in the chain observes
			// this call's value of una. If paramsMap is null, this line throws
			// NullPointerException, the catch below swallows it, and the method returns null.
			una = paramsMap.get("classEndName");
			// A missing "classEndName" key and a key mapped to null both fall back to the default.
			// An empty string is kept as it is, because it is not null.
			if (una == null){
				una="duoqu";
			}
			Map<String, Object> map = new HashMap<String, Object>();

			// Order matters. The first result that iv accepts is returned and no later step runs,
			// so moving a step changes which result wins when several steps would accept the same
			// message.
			Map<String, Object> parseResult_1 = md1(paramsMap, numMarch, msgInfo);
			// Each intermediate result is tested with iv before the chain moves on. A rejected
			// result is dropped, and it never reaches the caller.
			if (iv(parseResult_1)) {
				return parseResult_1;
			}
			Map<String, Object> parseResult_2 = md2(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_2)) {
				return parseResult_2;
			}
			Map<String, Object> parseResult_3 = md3(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_3)) {
				return parseResult_3;
			}
			Map<String, Object> parseResult_4 = md4(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_4)) {
				return parseResult_4;
			}
			Map<String, Object> parseResult_5 = md5(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_5)) {
				return parseResult_5;
			}
			Map<String, Object> parseResult_6 = md6(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_6)) {
				return parseResult_6;
			}
			Map<String, Object> parseResult_7 = md7(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_7)) {
				return parseResult_7;
			}
			Map<String, Object> parseResult_8 = md8(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_8)) {
				return parseResult_8;
			}
			Map<String, Object> parseResult_9 = md9(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_9)) {
				return parseResult_9;
			}
			Map<String, Object> parseResult_10 = md10(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_10)) {
				return parseResult_10;
			}
			Map<String, Object> parseResult_11 = md11(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_11)) {
				return parseResult_11;
			}
			Map<String, Object> parseResult_12 = md12(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_12)) {
				return parseResult_12;
			}
			Map<String, Object> parseResult_13 = md13(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_13)) {
				return parseResult_13;
			}
			Map<String, Object> parseResult_14 = md14(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_14)) {
				return parseResult_14;
			}
			Map<String, Object> parseResult_15 = md15(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_15)) {
				return parseResult_15;
			}
			Map<String, Object> parseResult_16 = md16(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_16)) {
				return parseResult_16;
			}
			Map<String, Object> parseResult_17 = md17(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_17)) {
				return parseResult_17;
			}
			Map<String, Object> parseResult_18 = md18(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_18)) {
				return parseResult_18;
			}
			Map<String, Object> parseResult_19 = md19(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_19)) {
				return parseResult_19;
			}
			Map<String, Object> parseResult_20 = md20(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_20)) {
				return parseResult_20;
			}
			Map<String, Object> parseResult_21 = md21(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_21)) {
				return parseResult_21;
			}
			Map<String, Object> parseResult_22 = md22(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_22)) {
				return parseResult_22;
			}
			Map<String, Object> parseResult_23 = md23(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_23)) {
				return parseResult_23;
			}
			Map<String, Object> parseResult_24 = md24(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_24)) {
				return parseResult_24;
			}
			Map<String, Object> parseResult_25 = md25(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_25)) {
				return parseResult_25;
			}
			Map<String, Object> parseResult_26 = md26(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_26)) {
				return parseResult_26;
			}
			Map<String, Object> parseResult_27 = md27(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_27)) {
				return parseResult_27;
			}
			Map<String, Object> parseResult_28 = md28(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_28)) {
				return parseResult_28;
			}
			Map<String, Object> parseResult_29 = md29(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_29)) {
				return parseResult_29;
			}
			Map<String, Object> parseResult_30 = md30(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_30)) {
				return parseResult_30;
			}
			Map<String, Object> parseResult_31 = md31(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_31)) {
				return parseResult_31;
			}
			Map<String, Object> parseResult_32 = md32(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_32)) {
				return parseResult_32;
			}
			Map<String, Object> parseResult_33 = md33(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_33)) {
				return parseResult_33;
			}
			Map<String, Object> parseResult_34 = md34(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_34)) {
				return parseResult_34;
			}
			Map<String, Object> parseResult_35 = md35(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_35)) {
				return parseResult_35;
			}
			Map<String, Object> parseResult_36 = md36(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_36)) {
				return parseResult_36;
			}
			Map<String, Object> parseResult_37 = md37(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_37)) {
				return parseResult_37;
			}
			Map<String, Object> parseResult_38 = md38(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_38)) {
				return parseResult_38;
			}
			Map<String, Object> parseResult_39 = md39(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_39)) {
				return parseResult_39;
			}
			Map<String, Object> parseResult_40 = md40(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_40)) {
				return parseResult_40;
			}
			Map<String, Object> parseResult_41 = md41(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_41)) {
				return parseResult_41;
			}
			Map<String, Object> parseResult_42 = md42(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_42)) {
				return parseResult_42;
			}
			Map<String, Object> parseResult_43 = md43(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_43)) {
				return parseResult_43;
			}
			Map<String, Object> parseResult_44 = md44(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_44)) {
				return parseResult_44;
			}
			Map<String, Object> parseResult_45 = md45(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_45)) {
				return parseResult_45;
			}
			Map<String, Object> parseResult_46 = md46(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_46)) {
				return parseResult_46;
			}
			Map<String, Object> parseResult_47 = md47(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_47)) {
				return parseResult_47;
			}
			Map<String, Object> parseResult_48 = md48(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_48)) {
				return parseResult_48;
			}
			Map<String, Object> parseResult_49 = md49(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_49)) {
				return parseResult_49;
			}
			Map<String, Object> parseResult_50 = md50(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_50)) {
				return parseResult_50;
			}
			Map<String, Object> parseResult_51 = md51(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_51)) {
				return parseResult_51;
			}
			Map<String, Object> parseResult_52 = md52(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_52)) {
				return parseResult_52;
			}
			Map<String, Object> parseResult_53 = md53(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_53)) {
				return parseResult_53;
			}
			Map<String, Object> parseResult_54 = md54(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_54)) {
				return parseResult_54;
			}
			Map<String, Object> parseResult_55 = md55(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_55)) {
				return parseResult_55;
			}
			Map<String, Object> parseResult_56 = md56(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_56)) {
				return parseResult_56;
			}
			Map<String, Object> parseResult_57 = md57(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_57)) {
				return parseResult_57;
			}
			Map<String, Object> parseResult_58 = md58(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_58)) {
				return parseResult_58;
			}
			Map<String, Object> parseResult_59 = md59(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_59)) {
				return parseResult_59;
			}
			Map<String, Object> parseResult_60 = md60(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_60)) {
				return parseResult_60;
			}
			Map<String, Object> parseResult_61 = md61(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_61)) {
				return parseResult_61;
			}
			Map<String, Object> parseResult_62 = md62(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_62)) {
				return parseResult_62;
			}
			Map<String, Object> parseResult_63 = md63(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_63)) {
				return parseResult_63;
			}
			Map<String, Object> parseResult_64 = md64(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_64)) {
				return parseResult_64;
			}
			Map<String, Object> parseResult_65 = md65(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_65)) {
				return parseResult_65;
			}
			Map<String, Object> parseResult_66 = md66(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_66)) {
				return parseResult_66;
			}
			Map<String, Object> parseResult_67 = md67(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_67)) {
				return parseResult_67;
			}
			Map<String, Object> parseResult_68 = md68(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_68)) {
				return parseResult_68;
			}
			Map<String, Object> parseResult_69 = md69(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_69)) {
				return parseResult_69;
			}
			Map<String, Object> parseResult_70 = md70(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_70)) {
				return parseResult_70;
			}
			Map<String, Object> parseResult_71 = md71(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_71)) {
				return parseResult_71;
			}
			Map<String, Object> parseResult_72 = md72(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_72)) {
				return parseResult_72;
			}
			Map<String, Object> parseResult_73 = md73(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_73)) {
				return parseResult_73;
			}
			Map<String, Object> parseResult_74 = md74(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_74)) {
				return parseResult_74;
			}
			Map<String, Object> parseResult_75 = md75(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_75)) {
				return parseResult_75;
			}
			Map<String, Object> parseResult_76 = md76(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_76)) {
				return parseResult_76;
			}
			Map<String, Object> parseResult_77 = md77(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_77)) {
				return parseResult_77;
			}
			Map<String, Object> parseResult_78 = md78(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_78)) {
				return parseResult_78;
			}
			Map<String, Object> parseResult_79 = md79(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_79)) {
				return parseResult_79;
			}
			Map<String, Object> parseResult_80 = md80(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_80)) {
				return parseResult_80;
			}
			Map<String, Object> parseResult_81 = md81(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_81)) {
				return parseResult_81;
			}
			Map<String, Object> parseResult_82 = md82(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_82)) {
				return parseResult_82;
			}
			Map<String, Object> parseResult_83 = md83(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_83)) {
				return parseResult_83;
			}
			Map<String, Object> parseResult_84 = md84(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_84)) {
				return parseResult_84;
			}
			Map<String, Object> parseResult_85 = md85(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_85)) {
				return parseResult_85;
			}
			Map<String, Object> parseResult_86 = md86(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_86)) {
				return parseResult_86;
			}
			Map<String, Object> parseResult_87 = md87(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_87)) {
				return parseResult_87;
			}
			Map<String, Object> parseResult_88 = md88(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_88)) {
				return parseResult_88;
			}
			Map<String, Object> parseResult_89 = md89(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_89)) {
				return parseResult_89;
			}
			Map<String, Object> parseResult_90 = md90(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_90)) {
				return parseResult_90;
			}
			Map<String, Object> parseResult_91 = md91(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_91)) {
				return parseResult_91;
			}
			Map<String, Object> parseResult_92 = md92(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_92)) {
				return parseResult_92;
			}
			Map<String, Object> parseResult_93 = md93(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_93)) {
				return parseResult_93;
			}
			Map<String, Object> parseResult_94 = md94(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_94)) {
				return parseResult_94;
			}
			Map<String, Object> parseResult_95 = md95(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_95)) {
				return parseResult_95;
			}
			Map<String, Object> parseResult_96 = md96(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_96)) {
				return parseResult_96;
			}
			Map<String, Object> parseResult_97 = md97(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_97)) {
				return parseResult_97;
			}
			Map<String, Object> parseResult_98 = md98(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_98)) {
				return parseResult_98;
			}
			Map<String, Object> parseResult_99 = md99(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_99)) {
				return parseResult_99;
			}
			Map<String, Object> parseResult_100 = md100(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_100)) {
				return parseResult_100;
			}
			Map<String, Object> parseResult_101 = md101(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_101)) {
				return parseResult_101;
			}
			Map<String, Object> parseResult_102 = md102(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_102)) {
				return parseResult_102;
			}
			Map<String, Object> parseResult_103 = md103(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_103)) {
				return parseResult_103;
			}
			Map<String, Object> parseResult_104 = md104(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_104)) {
				return parseResult_104;
			}
			Map<String, Object> parseResult_105 = md105(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_105)) {
				return parseResult_105;
			}
			Map<String, Object> parseResult_106 = md106(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_106)) {
				return parseResult_106;
			}
			Map<String, Object> parseResult_107 = md107(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_107)) {
				return parseResult_107;
			}
			Map<String, Object> parseResult_108 = md108(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_108)) {
				return parseResult_108;
			}
			Map<String, Object> parseResult_109 = md109(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_109)) {
				return parseResult_109;
			}
			Map<String, Object> parseResult_110 = md110(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_110)) {
				return parseResult_110;
			}
			Map<String, Object> parseResult_111 = md111(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_111)) {
				return parseResult_111;
			}
			Map<String, Object> parseResult_112 = md112(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_112)) {
				return parseResult_112;
			}
			Map<String, Object> parseResult_113 = md113(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_113)) {
				return parseResult_113;
			}
			Map<String, Object> parseResult_114 = md114(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_114)) {
				return parseResult_114;
			}
			Map<String, Object> parseResult_115 = md115(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_115)) {
				return parseResult_115;
			}
			Map<String, Object> parseResult_116 = md116(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_116)) {
				return parseResult_116;
			}
			Map<String, Object> parseResult_117 = md117(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_117)) {
				return parseResult_117;
			}
			Map<String, Object> parseResult_118 = md118(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_118)) {
				return parseResult_118;
			}
			Map<String, Object> parseResult_119 = md119(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_119)) {
				return parseResult_119;
			}
			Map<String, Object> parseResult_120 = md120(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_120)) {
				return parseResult_120;
			}
			Map<String, Object> parseResult_121 = md121(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_121)) {
				return parseResult_121;
			}
			Map<String, Object> parseResult_122 = md122(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_122)) {
				return parseResult_122;
			}
			Map<String, Object> parseResult_123 = md123(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_123)) {
				return parseResult_123;
			}
			Map<String, Object> parseResult_124 = md124(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_124)) {
				return parseResult_124;
			}
			Map<String, Object> parseResult_125 = md125(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_125)) {
				return parseResult_125;
			}
			Map<String, Object> parseResult_126 = md126(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_126)) {
				return parseResult_126;
			}
			Map<String, Object> parseResult_127 = md127(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_127)) {
				return parseResult_127;
			}
			Map<String, Object> parseResult_128 = md128(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_128)) {
				return parseResult_128;
			}
			Map<String, Object> parseResult_129 = md129(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_129)) {
				return parseResult_129;
			}
			Map<String, Object> parseResult_130 = md130(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_130)) {
				return parseResult_130;
			}
			Map<String, Object> parseResult_131 = md131(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_131)) {
				return parseResult_131;
			}
			Map<String, Object> parseResult_132 = md132(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_132)) {
				return parseResult_132;
			}
			Map<String, Object> parseResult_133 = md133(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_133)) {
				return parseResult_133;
			}
			Map<String, Object> parseResult_134 = md134(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_134)) {
				return parseResult_134;
			}
			Map<String, Object> parseResult_135 = md135(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_135)) {
				return parseResult_135;
			}
			Map<String, Object> parseResult_136 = md136(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_136)) {
				return parseResult_136;
			}
			Map<String, Object> parseResult_137 = md137(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_137)) {
				return parseResult_137;
			}
			Map<String, Object> parseResult_138 = md138(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_138)) {
				return parseResult_138;
			}
			Map<String, Object> parseResult_139 = md139(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_139)) {
				return parseResult_139;
			}
			Map<String, Object> parseResult_140 = md140(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_140)) {
				return parseResult_140;
			}
			Map<String, Object> parseResult_141 = md141(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_141)) {
				return parseResult_141;
			}
			Map<String, Object> parseResult_142 = md142(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_142)) {
				return parseResult_142;
			}
			Map<String, Object> parseResult_143 = md143(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_143)) {
				return parseResult_143;
			}
			Map<String, Object> parseResult_144 = md144(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_144)) {
				return parseResult_144;
			}
			Map<String, Object> parseResult_145 = md145(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_145)) {
				return parseResult_145;
			}
			Map<String, Object> parseResult_146 = md146(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_146)) {
				return parseResult_146;
			}
			Map<String, Object> parseResult_147 = md147(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_147)) {
				return parseResult_147;
			}
			Map<String, Object> parseResult_148 = md148(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_148)) {
				return parseResult_148;
			}
			Map<String, Object> parseResult_149 = md149(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_149)) {
				return parseResult_149;
			}
			Map<String, Object> parseResult_150 = md150(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_150)) {
				return parseResult_150;
			}
			Map<String, Object> parseResult_151 = md151(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_151)) {
				return parseResult_151;
			}
			Map<String, Object> parseResult_152 = md152(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_152)) {
				return parseResult_152;
			}
			Map<String, Object> parseResult_153 = md153(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_153)) {
				return parseResult_153;
			}
			Map<String, Object> parseResult_154 = md154(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_154)) {
				return parseResult_154;
			}
			Map<String, Object> parseResult_155 = md155(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_155)) {
				return parseResult_155;
			}
			Map<String, Object> parseResult_156 = md156(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_156)) {
				return parseResult_156;
			}
			Map<String, Object> parseResult_157 = md157(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_157)) {
				return parseResult_157;
			}
			Map<String, Object> parseResult_158 = md158(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_158)) {
				return parseResult_158;
			}
			Map<String, Object> parseResult_159 = md159(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_159)) {
				return parseResult_159;
			}
			Map<String, Object> parseResult_160 = md160(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_160)) {
				return parseResult_160;
			}
			Map<String, Object> parseResult_161 = md161(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_161)) {
				return parseResult_161;
			}
			Map<String, Object> parseResult_162 = md162(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_162)) {
				return parseResult_162;
			}
			Map<String, Object> parseResult_163 = md163(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_163)) {
				return parseResult_163;
			}
			Map<String, Object> parseResult_164 = md164(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_164)) {
				return parseResult_164;
			}
			Map<String, Object> parseResult_165 = md165(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_165)) {
				return parseResult_165;
			}
			Map<String, Object> parseResult_166 = md166(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_166)) {
				return parseResult_166;
			}
			Map<String, Object> parseResult_167 = md167(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_167)) {
				return parseResult_167;
			}
			Map<String, Object> parseResult_168 = md168(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_168)) {
				return parseResult_168;
			}
			Map<String, Object> parseResult_169 = md169(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_169)) {
				return parseResult_169;
			}
			Map<String, Object> parseResult_170 = md170(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_170)) {
				return parseResult_170;
			}
			Map<String, Object> parseResult_171 = md171(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_171)) {
				return parseResult_171;
			}
			Map<String, Object> parseResult_172 = md172(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_172)) {
				return parseResult_172;
			}
			Map<String, Object> parseResult_173 = md173(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_173)) {
				return parseResult_173;
			}
			Map<String, Object> parseResult_174 = md174(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_174)) {
				return parseResult_174;
			}
			Map<String, Object> parseResult_175 = md175(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_175)) {
				return parseResult_175;
			}
			Map<String, Object> parseResult_176 = md176(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_176)) {
				return parseResult_176;
			}
			Map<String, Object> parseResult_177 = md177(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_177)) {
				return parseResult_177;
			}
			Map<String, Object> parseResult_178 = md178(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_178)) {
				return parseResult_178;
			}
			Map<String, Object> parseResult_179 = md179(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_179)) {
				return parseResult_179;
			}
			// The numbering jumps here from md179 to md204. The chain calls only the methods
			// written out, in the order they appear.
			Map<String, Object> parseResult_204 = md204(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_204)) {
				return parseResult_204;
			}
			Map<String, Object> parseResult_205 = md205(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_205)) {
				return parseResult_205;
			}
			Map<String, Object> parseResult_206 = md206(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_206)) {
				return parseResult_206;
			}
			Map<String, Object> parseResult_207 = md207(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_207)) {
				return parseResult_207;
			}
			Map<String, Object> parseResult_208 = md208(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_208)) {
				return parseResult_208;
			}
			Map<String, Object> parseResult_209 = md209(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_209)) {
				return parseResult_209;
			}
			Map<String, Object> parseResult_210 = md210(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_210)) {
				return parseResult_210;
			}
			Map<String, Object> parseResult_211 = md211(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_211)) {
				return parseResult_211;
			}
			Map<String, Object> parseResult_212 = md212(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_212)) {
				return parseResult_212;
			}
			Map<String, Object> parseResult_213 = md213(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_213)) {
				return parseResult_213;
			}
			Map<String, Object> parseResult_214 = md214(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_214)) {
				return parseResult_214;
			}
			Map<String, Object> parseResult_215 = md215(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_215)) {
				return parseResult_215;
			}
			Map<String, Object> parseResult_216 = md216(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_216)) {
				return parseResult_216;
			}
			Map<String, Object> parseResult_217 = md217(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_217)) {
				return parseResult_217;
			}
			Map<String, Object> parseResult_218 = md218(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_218)) {
				return parseResult_218;
			}
			Map<String, Object> parseResult_219 = md219(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_219)) {
				return parseResult_219;
			}
			Map<String, Object> parseResult_220 = md220(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_220)) {
				return parseResult_220;
			}
			Map<String, Object> parseResult_221 = md221(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_221)) {
				return parseResult_221;
			}
			Map<String, Object> parseResult_222 = md222(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_222)) {
				return parseResult_222;
			}
			Map<String, Object> parseResult_223 = md223(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_223)) {
				return parseResult_223;
			}
			Map<String, Object> parseResult_224 = md224(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_224)) {
				return parseResult_224;
			}
			Map<String, Object> parseResult_225 = md225(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_225)) {
				return parseResult_225;
			}
			Map<String, Object> parseResult_226 = md226(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_226)) {
				return parseResult_226;
			}
			Map<String, Object> parseResult_227 = md227(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_227)) {
				return parseResult_227;
			}
			Map<String, Object> parseResult_228 = md228(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_228)) {
				return parseResult_228;
			}
			Map<String, Object> parseResult_229 = md229(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_229)) {
				return parseResult_229;
			}
			Map<String, Object> parseResult_230 = md230(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_230)) {
				return parseResult_230;
			}
			Map<String, Object> parseResult_231 = md231(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_231)) {
				return parseResult_231;
			}
			Map<String, Object> parseResult_232 = md232(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_232)) {
				return parseResult_232;
			}
			Map<String, Object> parseResult_233 = md233(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_233)) {
				return parseResult_233;
			}
			Map<String, Object> parseResult_234 = md234(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_234)) {
				return parseResult_234;
			}
			Map<String, Object> parseResult_235 = md235(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_235)) {
				return parseResult_235;
			}
			Map<String, Object> parseResult_236 = md236(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_236)) {
				return parseResult_236;
			}
			Map<String, Object> parseResult_237 = md237(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_237)) {
				return parseResult_237;
			}
			Map<String, Object> parseResult_238 = md238(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_238)) {
				return parseResult_238;
			}
			Map<String, Object> parseResult_239 = md239(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_239)) {
				return parseResult_239;
			}
			Map<String, Object> parseResult_240 = md240(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_240)) {
				return parseResult_240;
			}
			Map<String, Object> parseResult_241 = md241(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_241)) {
				return parseResult_241;
			}
			Map<String, Object> parseResult_242 = md242(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_242)) {
				return parseResult_242;
			}
			Map<String, Object> parseResult_243 = md243(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_243)) {
				return parseResult_243;
			}
			Map<String, Object> parseResult_244 = md244(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_244)) {
				return parseResult_244;
			}
			Map<String, Object> parseResult_245 = md245(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_245)) {
				return parseResult_245;
			}
			Map<String, Object> parseResult_246 = md246(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_246)) {
				return parseResult_246;
			}
			Map<String, Object> parseResult_247 = md247(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_247)) {
				return parseResult_247;
			}
			Map<String, Object> parseResult_248 = md248(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_248)) {
				return parseResult_248;
			}
			Map<String, Object> parseResult_249 = md249(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_249)) {
				return parseResult_249;
			}
			Map<String, Object> parseResult_250 = md250(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_250)) {
				return parseResult_250;
			}
			Map<String, Object> parseResult_251 = md251(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_251)) {
				return parseResult_251;
			}
			Map<String, Object> parseResult_252 = md252(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_252)) {
				return parseResult_252;
			}
			Map<String, Object> parseResult_253 = md253(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_253)) {
				return parseResult_253;
			}
			Map<String, Object> parseResult_254 = md254(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_254)) {
				return parseResult_254;
			}
			Map<String, Object> parseResult_255 = md255(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_255)) {
				return parseResult_255;
			}
			Map<String, Object> parseResult_256 = md256(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_256)) {
				return parseResult_256;
			}
			Map<String, Object> parseResult_257 = md257(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_257)) {
				return parseResult_257;
			}
			Map<String, Object> parseResult_258 = md258(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_258)) {
				return parseResult_258;
			}
			Map<String, Object> parseResult_259 = md259(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_259)) {
				return parseResult_259;
			}
			Map<String, Object> parseResult_260 = md260(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_260)) {
				return parseResult_260;
			}
			Map<String, Object> parseResult_261 = md261(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_261)) {
				return parseResult_261;
			}
			Map<String, Object> parseResult_262 = md262(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_262)) {
				return parseResult_262;
			}
			Map<String, Object> parseResult_263 = md263(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_263)) {
				return parseResult_263;
			}
			Map<String, Object> parseResult_264 = md264(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_264)) {
				return parseResult_264;
			}
			Map<String, Object> parseResult_265 = md265(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_265)) {
				return parseResult_265;
			}
			Map<String, Object> parseResult_266 = md266(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_266)) {
				return parseResult_266;
			}
			Map<String, Object> parseResult_267 = md267(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_267)) {
				return parseResult_267;
			}
			Map<String, Object> parseResult_268 = md268(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_268)) {
				return parseResult_268;
			}
			Map<String, Object> parseResult_269 = md269(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_269)) {
				return parseResult_269;
			}
			Map<String, Object> parseResult_270 = md270(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_270)) {
				return parseResult_270;
			}
			Map<String, Object> parseResult_271 = md271(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_271)) {
				return parseResult_271;
			}
			Map<String, Object> parseResult_272 = md272(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_272)) {
				return parseResult_272;
			}
			Map<String, Object> parseResult_273 = md273(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_273)) {
				return parseResult_273;
			}
			Map<String, Object> parseResult_274 = md274(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_274)) {
				return parseResult_274;
			}
			Map<String, Object> parseResult_275 = md275(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_275)) {
				return parseResult_275;
			}
			Map<String, Object> parseResult_276 = md276(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_276)) {
				return parseResult_276;
			}
			Map<String, Object> parseResult_277 = md277(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_277)) {
				return parseResult_277;
			}
			Map<String, Object> parseResult_278 = md278(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_278)) {
				return parseResult_278;
			}
			Map<String, Object> parseResult_279 = md279(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_279)) {
				return parseResult_279;
			}
			Map<String, Object> parseResult_280 = md280(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_280)) {
				return parseResult_280;
			}
			Map<String, Object> parseResult_281 = md281(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_281)) {
				return parseResult_281;
			}
			Map<String, Object> parseResult_282 = md282(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_282)) {
				return parseResult_282;
			}
			Map<String, Object> parseResult_283 = md283(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_283)) {
				return parseResult_283;
			}
			Map<String, Object> parseResult_284 = md284(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_284)) {
				return parseResult_284;
			}
			Map<String, Object> parseResult_285 = md285(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_285)) {
				return parseResult_285;
			}
			Map<String, Object> parseResult_286 = md286(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_286)) {
				return parseResult_286;
			}
			Map<String, Object> parseResult_287 = md287(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_287)) {
				return parseResult_287;
			}
			Map<String, Object> parseResult_288 = md288(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_288)) {
				return parseResult_288;
			}
			Map<String, Object> parseResult_289 = md289(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_289)) {
				return parseResult_289;
			}
			Map<String, Object> parseResult_290 = md290(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_290)) {
				return parseResult_290;
			}
			Map<String, Object> parseResult_291 = md291(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_291)) {
				return parseResult_291;
			}
			Map<String, Object> parseResult_292 = md292(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_292)) {
				return parseResult_292;
			}
			Map<String, Object> parseResult_293 = md293(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_293)) {
				return parseResult_293;
			}
			Map<String, Object> parseResult_294 = md294(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_294)) {
				return parseResult_294;
			}
			Map<String, Object> parseResult_295 = md295(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_295)) {
				return parseResult_295;
			}
			Map<String, Object> parseResult_296 = md296(paramsMap, numMarch, msgInfo);
			if (iv(parseResult_296)) {
				return parseResult_296;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This line is reached when every step's result was rejected by iv, or after the catch
		// above has run.
		return null;
	}

	/**
	 * Passes the arguments through to ParseUtilCommon.sameSceneBreak unchanged, with no checks of
	 * its own.
	 */
	static boolean s(Map<String, String> paramsMap, String scene) {
		return ParseUtilCommon.sameSceneBreak(paramsMap, scene);
	}
	/**
	 * Passes the arguments through to ParseUtilCommon.toReplays unchanged. Any change to the map
	 * is made by that method.
	 */
	public static void toReplays(Map<String, Object> map, String namespace, int index, String content, String keyword) {
		ParseUtilCommon.toReplays(map, namespace, index, content, keyword);
	}

}
