/*
 * Parses SMS text into an SmsEntity that carries an optional card and a list of action bubbles,
 * using one engine instance for the whole process. Setup happens once in doInitialise, which can
 * be reached through accessDoInitialise. It builds the rule, bubble, card and base parser lists
 * from bit flags, prepares their data loaders and creates loader threads, which the first parse
 * starts and waits for. Each public parse call writes the body into the shared ContextMessage and
 * runs a task on the executor with a timeout. parseResult holds the pipeline: card parsers, then
 * bubble collection and deduplication, then a fallback card built from bubble actions. Flags set
 * between calls, such as convertBubbleToCard and getActionsFromCard, steer that pipeline.
 */
package com.calrorix.android.core;

import android.content.Context;
import android.text.TextUtils;

import com.calrorix.SmsTemplateLoader;
import com.calrorix.AssetDataLoader;
import com.calrorix.android.common.update.AssetsVersionCompare;
import com.calrorix.android.contacts.common.ComManager;
import com.calrorix.android.data.BubbleEntity;
import com.calrorix.android.data.SmsEntity;
import com.calrorix.android.data.bubbleAction.AbsOnActionClick;
import com.calrorix.android.data.bubbleAction.ActionBase;
import com.calrorix.android.data.bubbleAction.CarrierAction;
import com.calrorix.android.data.bubbleAction.VerificationCodeAction;
import com.calrorix.android.safety.SmsParserSafeExecutor;
import com.calrorix.android.smscard.CardBase;
import com.calrorix.android.smscard.CardHotel;
import com.calrorix.android.smscard.CardPlaneTicket_CH;
import com.calrorix.android.smscard.CardTrain_CH;
import com.calrorix.android.smsconfig.SmsConfig;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.DataLoader;
import com.calrorix.CardParserFactory;
import com.calrorix.NumberFilter;
import com.calrorix.BubbleParser;
import com.calrorix.CardFactory;
import com.calrorix.CardParser;
import com.calrorix.UpdateManager2;
import com.calrorix.FlightRuleParser;
import com.calrorix.HotelRuleParser;
import com.calrorix.ResourceManager;
import com.calrorix.ExpressRuleParser;
import com.calrorix.QuickReplyParser;
import com.calrorix.BubblePatchParser;
import com.calrorix.CardPatchParser;
import com.calrorix.PhoneCommonParser;
import com.calrorix.PhoneParser;
import com.calrorix.AbstractSmsParser;
import com.calrorix.SyncInitTask;
import com.calrorix.BubbleInitRunnable;
import com.calrorix.AsyncInitTask;
import com.calrorix.TimeoutParseTask;
import com.calrorix.ParseTask;
import com.calrorix.OutboxParseTask;
import com.calrorix.ExpressCardParser;
import com.calrorix.CardRuleParser;
import com.calrorix.UrlParser;
import com.calrorix.VerificationParser;
import com.calrorix.EnglishVerificationParser;
import com.calrorix.DateBubbleParser;
import com.calrorix.TimeUtils;
import com.calrorix.TimeRuleParser;
import com.calrorix.MessageHolder;
import com.calrorix.sdk.utils.TedAirportHelper;
import com.calrorix.DebugConfig;
import com.calrorix.SdkInitializer;
import com.calrorix.TraceLogger;
import com.calrorix.SignUtils;
import com.calrorix.StringCrypto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * The constructor is private, so getInstance is the only way to create an engine, and it creates
 * at most one.
 */
public class SmsParserEngine extends AbstractSmsParser
{
    private static final String TAG = SmsParserEngine.class.getSimpleName();

    public static final String VERSION_DATE = "2017-11-10";
    /**
     * Created lazily by getInstance and kept for the life of the process, together with the
     * context its first caller supplied.
     */
    private static SmsParserEngine instance = null;
    public static final boolean FILE_LOG = false;

    /**
     * Parse-type bits tested in buildBubbleParsers; each set bit adds the parsers listed there,
     * and values combine with OR. MAP and CARD_BLS share 0x08, but they are read against different
     * fields: parseTypes and cardParsersType.
     */
    public static final int NONE = 0;
    public static final int VERIFICATION = 1;
    public static final int EXPRESS = 2;
    public static final int TIME = 0x10;
    public static final int QUICK_REPLAY = 0x20;
    public static final int CARD_BLS = 0x8;
    /**
     * ABROAD_TIME is 0x11, so DateBubbleParser is added only when both the TIME and VERIFICATION
     * bits are set.
     */
    public static final int ABROAD_TIME = TIME | VERIFICATION;
    public static final int MAP = 0x08;
    public static final int VERSION = 12;
    public static final int DB = 4;
    public static final int PHONE = 0x40;
    /**
     * PHONE_COMMON is 0x41; it needs both the PHONE and VERIFICATION bits, and the phoneCommon
     * field must also be true.
     */
    public static final int PHONE_COMMON = PHONE | VERIFICATION;
    public static final int URL = 0x80;
    public static final int FLIGHT = 0x400;
    public static final int TRAIN = 0x200;
    public static final String TRAIN_UNKNOWN = "unknown";
    public static final int EMAIL = 0x100;

    public static final int ENG_VERIFICATION = 0x1000;
    /**
     * Timeout in milliseconds (10 s) for parseMessage and outbox parsing; initTimeout (20 s)
     * bounds initSync.
     */
    private static long defaultTimeout = 10 * 1000;
    private static long initTimeout = 20 * 1000;

    /**
     * All low 16 bits are set, so DEFAULT_TYPES passes every bit test in buildBubbleParsers,
     * including ABROAD_TIME and PHONE_COMMON.
     */
    public static final int DEFAULT_TYPES = 0xFFFF;

    /**
     * Default cardParsersType; it enables all three card parser groups in applyCardParsers.
     */
    public static final int CARD_ALL = 0xFFFF;

    public static final int CARD_PATCH = 0x1;
    public static final int CARD_STANDARD = 0x2;
    /**
     * Evaluates to 0x0B (1 | 2 | 8).
     */
    public static final int CARD_ALL_BLS = CARD_PATCH | CARD_STANDARD | CARD_BLS;

    public static final int BUBBLE_PATCH = 0x800;

    private static final String decodedText = StringCrypto.decode("eg56CjAfMFp0AGQGYwJwXj1TfCgeM188TyQbbgA9RiFTPEk5CHU=");

    /**
     * Runs every parse and init task, either synchronously with a timeout or asynchronously, and
     * receives contextMessage so it can see the text being parsed.
     */
    private SmsParserSafeExecutor safeExecutor;

    /**
     * Shared by all calls; each public parse method overwrites its message before running a task,
     * so concurrent calls see the latest body.
     */
    private ContextMessage contextMessage;

    /**
     * Loader threads built in doInitialise; each is null when its loader list is empty.
     * parseResult starts and joins them once, before the first parse.
     */
    Thread bubbleInitThread = null;

    Thread cardInitThread = null;

    public static final String CATEGORY_REPLY_CODE = "107";

    /**
     * ruleParsers and bubbleParsers are rebuilt from parseTypes. Rule parsers run before a card's
     * bubbles are merged, and bubble parsers run after. cardParsers are tried in order and the
     * first non-null card wins. baseParsers serve only queryBaseBubbles.
     */
    private List<BubbleParser> bubbleParsers;
    private List<BubbleParser> ruleParsers;
    private List<CardParser> cardParsers;
    private List<BubbleParser> baseParsers;

    /**
     * doInitialise prepares these loaders and registers them with resourceManager.
     * setOnUpdateListener reaches only the loaders present when it is called.
     */
    private List<DataLoader> cardDataLoaders;
    private List<DataLoader> bubbleDataLoaders;
    private OnInitialiseListener initialiseListener;
    private AbsOnActionClick bubbleActionClick;

    private Context context;
    /**
     * Matches one block in square brackets or 【】 with no brackets nested inside. collectBubbles
     * strips one such block from the start and one from the end before testing for CJK characters.
     */
    private final String bracketPattern = "[\\[\\【][^\\[\\]\\【\\】]+[\\]\\】]";
    /**
     * When no card parser gives a valid card, parseResult tries to build one from the first bubble
     * action.
     */
    private boolean convertBubbleToCard = true;
    /**
     * Read only while buildBubbleParsers runs, so it must be set before setParseTypes or
     * initialisation for PhoneCommonParser to be added.
     */
    private boolean phoneCommon = false;
    //卡片解析器的类型，可分为 纯规则、纯bls、规则+bls混合式,默认为 "混合式"
    private int cardParsersType = CARD_ALL;

    /**
     * initialised is exposed through the static accessors. parsersReady guards doInitialise so its
     * setup runs once, until release clears it.
     */
    private boolean initialised = false;
    private boolean parsersReady = false;
    private int parseTypes = 0;
    private boolean cardBaseParse = true;
    private ResourceManager resourceManager;

    /**
     * Maps a card's formatted type to a title fragment; in applyCardShowType, actions whose button
     * text contains that fragment get showType 2.
     */
    private Map<String, String> formattedTypeTitles;
    /**
     * When true, a card's own bubbles are merged into the bubble list between the rule parsers and
     * the bubble parsers.
     */
    private boolean getActionsFromCard;
    SdkInitializer initializer;
    /**
     * Volatile, so the unlocked first check in parseResult sees the value written inside the lock.
     */
    private volatile Boolean threadsStarted = false;

    /**
     * These static accessors expose private state and methods to callers that hold an engine
     * reference.
     */
    public static List<BubbleEntity> accessQueryBaseBubbles(SmsParserEngine engine, String message, String number) {
        return engine.queryBaseBubbles(message, number);
    }

    public static boolean isInitialised(SmsParserEngine engine) {
        return engine.initialised;
    }

    public static boolean setInitialised(SmsParserEngine engine, boolean initialised) {
        engine.initialised = initialised;
        return initialised;
    }

    public static void accessDoInitialise(SmsParserEngine engine) {
        engine.doInitialise();
    }

    public static Context getContext(SmsParserEngine engine) {
        return engine.context;
    }

    public static OnInitialiseListener getInitialiseListener(SmsParserEngine engine) {
        return engine.initialiseListener;
    }

    /**
     * Lists read by parse calls are wrapped as synchronized lists; baseParsers is a plain list
     * filled only by doInitialise.
     */
    private SmsParserEngine(Context context) {
        super();
        TedSDKLog.begin(TAG);
        bubbleParsers = Collections.synchronizedList(new ArrayList<BubbleParser>());
        ruleParsers = Collections.synchronizedList(new ArrayList<BubbleParser>());
        cardParsers = Collections.synchronizedList(new ArrayList<CardParser>(3));
        baseParsers = new ArrayList<BubbleParser>();
        cardDataLoaders = Collections.synchronizedList(new ArrayList<DataLoader>());
        bubbleDataLoaders = Collections.synchronizedList(new ArrayList<DataLoader>());
        contextMessage = new ContextMessage();
        safeExecutor = new SmsParserSafeExecutor("SmsParser", contextMessage);
        formattedTypeTitles = new HashMap<>();
        getActionsFromCard = true;
        bubbleActionClick = null;

        logBuildInfo();

        this.context = context;
        resourceManager = ResourceManager.getInstance();
        ComManager.init(this.context);


        TedSDKLog.end(TAG);
    }

    public void setPhoneCommon(boolean enable) {
        phoneCommon = enable;
    }

    /**
     * Function : 初始化方法，必须首先调用，否则解析将不准确以及出现null等异常
     */
    public void initialise(Context context, OnInitialiseListener initialiseListener) {
        TedSDKLog.begin(TAG);
        // The listener is stored before the singleton is ensured and the async task is started, so
        // it is already reachable through getInitialiseListener when that task runs.
        this.initialiseListener = initialiseListener;
        // 避免初始化的内存泄露问题
        if (context.getApplicationContext() == null) {
            getInstance(context);
        } else {
            getInstance(context.getApplicationContext());
        }
        // Returns without waiting; the setup work continues as AsyncInitTask on the executor.
        startAsyncInit();
        TedSDKLog.end(TAG);
    }

    /**
     * Blocks the caller for up to initTimeout (20 s) while SyncInitTask runs on the executor.
     */
    public void initSync() {
        SyncInitTask task = new SyncInitTask(this);
        safeExecutor.syncExecute(task, initTimeout, contextMessage);
    }


    /**
     * Order matters here. setParseTypes fills bubbleDataLoaders and applyCardParsers fills
     * cardDataLoaders, and both lists must be complete before the loops below prepare them and
     * build their threads.
     */
    private void doInitialise() {
        if (parsersReady) {
            return;
        }
        initFormattedTypeTitles();
        TedSDKLog.begin(TAG);
        // Resets parseTypes to DEFAULT_TYPES, replacing any value set before initialisation.
        setParseTypes(DEFAULT_TYPES);
        SmsConfig.getInstance().init(context);
        applyCardParsers();
        buildBaseParsers();
        synchronized (cardDataLoaders) {
            for (DataLoader dataLoader : cardDataLoaders) {
                dataLoader.prepare(context);
                resourceManager.register(dataLoader);
            }
            for (DataLoader dataLoader : bubbleDataLoaders) {
                dataLoader.prepare(context);
                resourceManager.register(dataLoader);
            }
            // Threads are only created here; parseResult starts them on the first parse.
            bubbleInitThread = buildInitThread(bubbleDataLoaders);
            cardInitThread = buildInitThread(cardDataLoaders);

            //init Asset loader
            AssetDataLoader.getInstance().init(context);
            TedSDKLog.d(TAG, "Version of LibYellowBubble: " + AssetsVersionCompare.isNewVersion(context , 4));
            // When the bundled assets report a newer version under key 4, the stored version is
            // updated to match.
            if (AssetsVersionCompare.isNewVersion(context , 4)) {
                TedSDKLog.d(TAG, "Found New Version of LibYellowBubble");
                AssetsVersionCompare.updateVersion(context , 4);
            }
        }
        TedAirportHelper.getInstance().init(context);
        SmsTemplateLoader.getInstance().init(context);
        AssetDataLoader.getInstance().load(context);

        // Set last, so an exception above leaves the guard false, and a later call repeats the
        // whole setup.
        parsersReady = true;
        TedSDKLog.end(TAG);
    }

    /**
     * Wraps all loaders of one list in a single BubbleInitRunnable thread. A null or empty list
     * gives null, which parseResult then skips.
     */
    public Thread buildInitThread(List<DataLoader> cards) {
        if (cards == null || cards.isEmpty()) {
            return null;
        }
        BubbleInitRunnable r = new BubbleInitRunnable(this, cards);
        Thread t = new Thread(r);
        return t;
    }

    /**
     * Keys are formatted-type codes compared with CardBase.getFormattedType. Values are the text
     * searched for in action buttons: timetable for the first group and flight status for the
     * second.
     */
    private void initFormattedTypeTitles() {
        formattedTypeTitles.put("06FF3AFF", "时刻表");
        formattedTypeTitles.put("06FF3BFF", "时刻表");
        formattedTypeTitles.put("06FF3EFF", "时刻表");
        formattedTypeTitles.put("06FFA5FF", "时刻表");

        formattedTypeTitles.put("07FF36FF", "航班动态");
        formattedTypeTitles.put("07FF45FF", "航班动态");
        formattedTypeTitles.put("07FF46FF", "航班动态");
        formattedTypeTitles.put("070436FF", "航班动态");
        formattedTypeTitles.put("07FFA7FF", "航班动态");

    }

    /**
     * Rebuilds both bubble parser lists at once, so a change takes effect on the next parse.
     */
    public void setParseTypes(int parseTypes) {
        this.parseTypes = parseTypes;
        buildBubbleParsers();
    }

    /**
     * 设置初始化哪些解析器
     */
    private void buildBubbleParsers() {
        // Both lists are cleared first, so NONE leaves no rule or bubble parsers at all.
        ruleParsers.clear();
        bubbleParsers.clear();
        if (parseTypes == NONE) {
            return;
        }
        // Each check requires every bit of the constant, which matters for the two combined
        // constants below. Example: parseTypes 0x10 adds TimeRuleParser but not DateBubbleParser,
        // which needs 0x11.
        if ((parseTypes & VERIFICATION) == VERIFICATION) {
            ruleParsers.add(VerificationParser.getInstance());
        }
        //国际化
        if ((parseTypes & ENG_VERIFICATION) == ENG_VERIFICATION) {
            ruleParsers.add(EnglishVerificationParser.getInstance());
        }
        if ((parseTypes & EXPRESS) == EXPRESS) {
            ruleParsers.add(FlightRuleParser.getInstance());
        }
        // BubblePatchParser and ExpressCardParser also serve as data loaders, so they are queued
        // for preparation in doInitialise.
        if ((parseTypes & BUBBLE_PATCH) == BUBBLE_PATCH) {
            ruleParsers.add(BubblePatchParser.getInstance());
            bubbleDataLoaders.add(BubblePatchParser.getInstance());
        }
        if ((parseTypes & DB) == DB) {
            bubbleParsers.add(ExpressCardParser.getInstance());
            bubbleDataLoaders.add(ExpressCardParser.getInstance());
        }
        if ((parseTypes & MAP) == MAP) {
            bubbleParsers.add(ExpressRuleParser.getInstance(context));
        }
        if ((parseTypes & TIME) == TIME) {
            bubbleParsers.add(TimeRuleParser.getInstance());
        }
        if ((parseTypes & ABROAD_TIME) == ABROAD_TIME) {
            bubbleParsers.add(DateBubbleParser.getInstance());
        }
        if ((parseTypes & QUICK_REPLAY) == QUICK_REPLAY) {
            bubbleParsers.add(QuickReplyParser.getInstance());
        }
        if ((parseTypes & PHONE) == PHONE) {
            bubbleParsers.add(PhoneParser.getInstance());
        }
        if (phoneCommon && (parseTypes & PHONE_COMMON) == PHONE_COMMON) {
            bubbleParsers.add(PhoneCommonParser.getInstance());
        }
        if ((parseTypes & EMAIL) == EMAIL) {
            bubbleParsers.add(HotelRuleParser.getInstance());
        }
        if ((parseTypes & URL) == URL) {
            bubbleParsers.add(UrlParser.getInstance());
        }
    }

    /**
     * A fixed set behind queryBaseBubbles that does not depend on parseTypes.
     */
    private void buildBaseParsers() {
        baseParsers.add(PhoneParser.getInstance());
        baseParsers.add(HotelRuleParser.getInstance());
        baseParsers.add(UrlParser.getInstance());
    }

    /**
     * Double-checked locking keeps the first caller's context, or its application context when one
     * exists; context arguments in later calls are ignored.
     */
    public static SmsParserEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (SmsParserEngine.class) {
                if (instance == null) {
                    // 避免初始化的内存泄露问题
                    if (context.getApplicationContext() == null) {
                        instance = new SmsParserEngine(context);
                    } else {
                        instance = new SmsParserEngine(context.getApplicationContext());
                    }
                }
            }
        }
        return instance;
    }

    public void setBubbleActionClick(AbsOnActionClick onActionClick) {
        this.bubbleActionClick = onActionClick;
    }

    public AbsOnActionClick getBubbleActionClick() {
        return bubbleActionClick;
    }

    /**
     * Writes fixed build identifiers to the debug log once, when the engine is constructed.
     */
    private void logBuildInfo() {
        StringBuilder sb = new StringBuilder().append("printBuildInfo:").append("\n")
                .append(">>>>>>print buildInfo start<<<<<<").append("\n")
                .append("SELF_DEFINED_VERSION:").append("2.1.252.0002_20201201104645_ACME").append("\n")
                .append("mvn_version:").append("2.1.252-ACME").append("\n")
                .append("mvn_groupId:").append("com.calrorix.contact").append("\n")
                .append("mvn_artifactId:").append("libYellowBubble").append("\n")
                .append("flavor:").append("acme").append("\n")
                .append("sdk_name:").append("libYellowBubble_2.1.252-ACME").append("\n")
                .append("build_time:").append("20201201104645").append("\n")
                .append("vcs_version:").append("3d81e1c").append("\n")
                .append("bls_parser_version:").append("com.calrorix.baols:baolongshou:2.0.220").append("\n")
                .append(">>>>>>print buildInfo end<<<<<<");
        TedSDKLog.d(TAG, sb.toString());
    }

    /**
     * Clears both card lists and refills them in priority order: patch, standard, then factory
     * parser. parseCard stops at the first parser that returns a card. Only the first two are also
     * added as data loaders.
     */
    private void applyCardParsers() {
        synchronized (cardParsers) {
            cardParsers.clear();
            cardDataLoaders.clear();

            if ((cardParsersType & CARD_PATCH) == CARD_PATCH) {
                cardParsers.add(CardPatchParser.getInstance());
                cardDataLoaders.add(CardPatchParser.getInstance());
            }
            if ((cardParsersType & CARD_STANDARD) == CARD_STANDARD) {
                cardParsers.add(CardRuleParser.getInstance());
                cardDataLoaders.add(CardRuleParser.getInstance());
            }
            if ((cardParsersType & CARD_BLS) == CARD_BLS) {
                cardParsers.add(CardParserFactory.getInstance(context));
            }
        }
    }

    /**
     * Rebuilds the card lists immediately. Example: CARD_PATCH | CARD_STANDARD (0x3) leaves out
     * the factory parser.
     */
    public void setCardParsersType(int sourceType) {
        this.cardParsersType = sourceType;
        applyCardParsers();
    }

    /**
     * Creates a new SdkInitializer and hands AsyncInitTask to the executor without waiting for it.
     */
    private void startAsyncInit() {
        initializer = new SdkInitializer();
        AsyncInitTask task = new AsyncInitTask(this);
        safeExecutor.asyncExecute(task);
    }

    /**
     * The caller chooses the bound. Example: a timeout of 3000 limits this call to three seconds,
     * instead of the 10 s defaultTimeout used by parseMessage.
     */
    public SmsEntity parseMessageWithTimeOut(long msgId, String message, String number, long baseTime, int timeout) {
        contextMessage.message = message;
        TimeoutParseTask task = new TimeoutParseTask(this, msgId, message, number, baseTime);
        SmsEntity smsE = safeExecutor.syncExecute(task, timeout, contextMessage);
        // If the result is null, the caller still gets an entity with body, number and date, but
        // no card and no bubbles.
        if (smsE == null) {
            smsE = new SmsEntity();
            smsE.setMsgId(msgId);
            smsE.setBody(message);
            smsE.setNumber(number);
            smsE.setDate(baseTime);
        }
        return smsE;
    }


    /**
     * Same fallback as parseMessageWithTimeOut, but with the fixed 10 s defaultTimeout.
     */
    public SmsEntity parseMessage(long msgId, String message, String number, long baseTime) {
        contextMessage.message = message;
        ParseTask task = new ParseTask(this, msgId, message, number, baseTime);
        SmsEntity smsE = safeExecutor.syncExecute(task, defaultTimeout, contextMessage);
        if (smsE == null) {
            smsE = new SmsEntity();
            smsE.setMsgId(msgId);
            smsE.setBody(message);
            smsE.setNumber(number);
            smsE.setDate(baseTime);
        }
        return smsE;
    }

    /**
     * Function : 解析国际航班信息
     */
    @SuppressWarnings("unused")
    public SmsEntity parseMessageWithTimeOutAirTravel(long departureTime, long arrivalTime, String fpTimeZone,
                                                      long inboundMsgId, String inboundMessage, String number,
                                                      long inboundTime, int timeout) {
        // Uses the inbound time as the base only if it lies within the last 30 minutes (1,800,000
        // ms). Example: with now at 10,000,000 and inboundTime at 9,000,000, the gap is 1,000,000,
        // so baseTime becomes 9,000,000. An inboundTime in the future keeps the current time.
        long baseTime = System.currentTimeMillis();
        if (baseTime > inboundTime && baseTime - inboundTime < 30 * 60 * 1000) {
            baseTime = inboundTime;
        }
        // The message is normalised before parsing, and the given departure and arrival stamps
        // then override the times on the parsed card.
        SmsEntity en = parseMessageWithTimeOut(inboundMsgId, normalizeLocalTime(inboundMessage),
                number, baseTime, timeout);
        applyFlightTimes(departureTime, arrivalTime, fpTimeZone, en);
        return en;
    }

    @SuppressWarnings("unused")
    public SmsEntity parseMessageWithTimeOutAirTravel(String inboundNumber,
                                                      long departureTime, long arrivalTime, String fpTimeZone,
                                                      long inboundMsgId, String inboundMessage, String number,
                                                      long inboundTime, int timeout) {
        // Returns null unless air travel is enabled in SmsConfig and inboundNumber exactly equals
        // one of the semicolon-separated entries. The configured string is split, not used as a
        // pattern. Example: "a;b" matches "b" but not "bb".
        if (TextUtils.isEmpty(inboundNumber)) {
            return null;
        }
        SmsConfig config = SmsConfig.getInstance();
        if (config == null || !config.isAirTravelEnabled()) {
            return null;
        } else {
            String regex = SmsConfig.getInstance().getAirTravelNumbers();
            if (TextUtils.isEmpty(regex)) {
                return null;
            }
            String[] arr = regex.split(";");
            boolean exited = false;
            for (String num : arr) {
                if (inboundNumber.equals(num)) {
                    exited = true;
                    break;
                }
            }
            if (exited) {
                return parseMessageWithTimeOutAirTravel(departureTime, arrivalTime, fpTimeZone,
                        inboundMsgId, inboundMessage, number, inboundTime, timeout);
            } else {
                return null;
            }
        }
    }

    /**
     * A run of digits, spaces, colons and hyphens can follow the local-time marker 当地时间 and end
     * just before a fixed bracketed tag at the very end of the text. Such a run is replaced by a
     * single colon. A null or empty message gives null.
     */
    private String normalizeLocalTime(String message) {
        String temp = null;
        if (!TextUtils.isEmpty(message)) {
            temp = message.replaceAll("(?<=当地时间)[0-9][\\s0-9:\\-]*[0-9](?=【航旅纵横】$)"
                    , ":");
        }
        return temp;
    }

    /**
     * @param outboundTime 起飞时刻时间戳
     * @param inboundTime 到达时刻时间戳
     * @param fpTimeZone 时区与地区的转换
     * @param en 解析实体结果
     */
    private void applyFlightTimes(long outboundTime, long inboundTime, String fpTimeZone, SmsEntity en) {
        // Uses the device default time zone unless fpTimeZone is given; TimeZone.getTimeZone
        // yields GMT for an unknown ID.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        if (!TextUtils.isEmpty(fpTimeZone)) {
            sdf.setTimeZone(TimeZone.getTimeZone(fpTimeZone));
        }
        if (en != null) {
            CardBase card = en.getCardBase();
            Map<String, String> map = null;
            // Only Chinese plane-ticket cards that have a data map are changed; a zero or negative
            // stamp leaves the parsed value in place.
            if (card != null && card instanceof CardPlaneTicket_CH) {
                map = card.getData();
                if (map != null) {
                    if (outboundTime > 0) {
                        // The departure stamp sets both the card timestamp and the departure-time
                        // field, formatted as year, month, day, hour and minute.
                        card.setTimeStamp(outboundTime);
                        String all = sdf.format(new Date(outboundTime));
                        map.put("起飞时间", all);
                    }
                    if (inboundTime > 0) {
                        String all = sdf.format(new Date(inboundTime));
                        map.put("到达时间", all);
                        ((CardPlaneTicket_CH) card).setEndTimeLong(inboundTime);
                    }
                }
            }
        }


    }

    /**
     * The core parse pipeline: card, then bubbles, then an optional card built from bubble
     * actions, then the title and number-blocking rules. It returns null only for a null or empty
     * message.
     */
    public SmsEntity parseResult(long msgId, String message, String number, long baseTime) {
        if (DebugConfig.DEVELOP_MODE) {
            TraceLogger.begin(number, message);
        }
        TedSDKLog.d(TAG, "parseMessage start");

        if (message == null || message.isEmpty()) {
            return null;
        }

        // First call only: starts both loader threads and joins them, so this parse waits until
        // the loader data is ready. Exceptions are logged and the flag is still set, so the
        // threads are never started a second time.
        if (!threadsStarted) {
            synchronized (this) {
                if (!threadsStarted) {
                    try {
                        if (bubbleInitThread != null) {
                            bubbleInitThread.start();
                        }
                        if (cardInitThread != null) {
                            cardInitThread.start();
                        }
                        if (bubbleInitThread != null && bubbleInitThread.isAlive()) {
                            bubbleInitThread.join();
                        }
                        if (cardInitThread != null && cardInitThread.isAlive()) {
                            cardInitThread.join();
                        }
                    } catch (Exception ex) {
                        TedSDKLog.e(TAG, ex.getMessage());
                    }
                    threadsStarted = true;
                }
            }
        }

        SmsEntity resultEntity = new SmsEntity();
        resultEntity.setMsgId(msgId);
        resultEntity.setBody(message);
        resultEntity.setNumber(number);
        resultEntity.setDate(baseTime);
        // Both time parsers are singletons shared by all calls, so the base time is set just
        // before any of them runs.
        TimeRuleParser.getInstance().setBaseTime(baseTime);
        DateBubbleParser.getInstance().setBaseTime(baseTime);
        long bubbleStart = System.currentTimeMillis();
        CardBase cardBase = parseCard(message, number);

        long bubbleEnd = System.currentTimeMillis();

        TedSDKLog.d(TAG, "cardBase spend time: " + (bubbleEnd - bubbleStart));

        if (cardBase != null) {
            cardBase.setMessage(message);
            cardBase.setSign(SignUtils.getSign(message));
            // Cards that fail isValidCard are dropped here, and bubble collection then runs as if
            // no card had been found.
            if (isValidCard(cardBase)) {
                cardBase.sort(context);
                resultEntity.setCardBase(cardBase);
                // A non-null formatted type with a non-zero sub type marks a patch card, which
                // gets its missing fields filled. collectBubbles handles the zero-sub-type case
                // separately.
                if (cardBase.getFormattedType() != null && cardBase.getSubCardBaseType() != 0) {// patch card
                    cardBase.fillMissingFiledIfNeed();
                }
                // Converts the card's text end time into an epoch value relative to the card
                // timestamp.
                fillCardTimes(cardBase);
            } else {
                cardBase = null;
            }
        }

        if (DebugConfig.DEVELOP_MODE) {
            TraceLogger.markCardDone();
        }

        //get all bubble entity and shown action if need.
        long headerBubbleStart = System.currentTimeMillis();
        List<BubbleEntity> bubbleEntityList = collectBubbles(message, number, cardBase);

        long headerBubbleEnd = System.currentTimeMillis();
        TedSDKLog.d(TAG, "bubble spend time: " + (headerBubbleEnd - headerBubbleStart));
        // removeDuplicateBubbles returns null when nothing was found, so this check skips empty
        // results.
        if (bubbleEntityList != null) {
            resultEntity.addBubbleEntities(bubbleEntityList);
            resultEntity.updateBubbleParent();
        }



        if (DebugConfig.DEVELOP_MODE) {
            TraceLogger.markBubbleDone();
        }

        //.parse CardBase from Bubble Entities
        if (cardBase == null && convertBubbleToCard) {
            cardBase = parseCardFromActions(resultEntity, message);
            if (cardBase != null) {
                resultEntity.setCardBase(cardBase);
            }
        }
        if (cardBase != null) {
            // The title is the first map entry's value followed by its key; an empty or missing
            // title map leaves the entity title unset.
            String newTitle = firstEntryText(cardBase.getTitle());
            if (!TextUtils.isEmpty(newTitle)) {
                resultEntity.setTitle(newTitle);
            }
        }
        if (DebugConfig.DEVELOP_MODE) {
            TraceLogger.end();
        }
        //屏蔽黑名单号码的卡片
        if (NumberFilter.isBlocked(number)) {
            // The card is dropped, but the bubbles already collected stay on the entity.
            resultEntity.setCardBase(null);
        }
        return resultEntity;
    }

    /**
     * Each supported card type has one end time: plane arrival, train arrival or hotel check-out.
     * It is parsed against the card's timestamp; other card types are left untouched.
     */
    private void fillCardTimes(CardBase cardBase) {
        if (cardBase instanceof CardPlaneTicket_CH) {
            CardPlaneTicket_CH plane = (CardPlaneTicket_CH) cardBase;
            long arriveTime = TimeUtils.parseTime(cardBase.getTimeStamp(), plane.getEndTime());
            plane.setEndTimeLong(arriveTime);
        } else if (cardBase instanceof CardTrain_CH) {
            CardTrain_CH train = (CardTrain_CH) cardBase;
            long arriveTime = TimeUtils.parseTime(cardBase.getTimeStamp(), train.getArriveTime());
            train.setArriveTimeLong(arriveTime);
        } else if (cardBase instanceof CardHotel) {
            CardHotel hotel = (CardHotel) cardBase;
            long outTime = TimeUtils.parseTime(cardBase.getTimeStamp(), hotel.getOutTime());
            hotel.setOutTimeLong(outTime);
        }
    }


    /**
     * Follows the map's own iteration order. Example: a map whose only entry has key "K" and value
     * "V" gives "VK".
     */
    private String firstEntryText(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            if (it != null && it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                return en.getValue() + en.getKey();
            }
        }
        return "";
    }

    /**
     * 判断解析出的CardBase是否含有开发者自定义的必须字段
     * @param cardBase
     * @return
     */
    private boolean isValidCard(CardBase cardBase) {
        // Checks run in this order. getAllData must hold more than one entry; a non-null subtitle
        // then accepts the card. Otherwise a null data map accepts, and a non-null one needs more
        // than one entry. Example: allData with 3 entries, no subtitle and data with 1 entry gives
        // false.
        boolean isValid = true;
        if (cardBase == null) {
            return false;
        }
        if (cardBase.getAllData() == null || cardBase.getAllData().size() <= 1) {
            return false;
        }
        if (cardBase.getSubTitle() != null) {
            return true;
        }
        Map<String, String> needData = cardBase.getData();
        if (needData != null) {
            if (needData.size() > 1) {
                isValid = true;
            } else {
                return false;
            }
        }
        return isValid;
    }


    /**
     * Function : 解析出卡片
     */
    private CardBase parseCard(String body, String number) {
        // The first parser to return a non-null card wins; later parsers are not asked.
        for (CardParser parser : cardParsers) {
            CardBase cardBase = parser.parseMessage(number, body);
            if (cardBase != null) {
                return cardBase;
            }
        }
        return null;
    }

    /**
     * Unlike parseMessage, this sets no date and runs no card parsing. Only bubbles from
     * OutboxParseTask are attached, and a null result leaves the entity with no bubbles.
     */
    public SmsEntity parseOutboxMsgWithBaseRule(long msgId, String message, String number, long baseTime) {
        TedSDKLog.d(TAG, "parseOutboxMsgWithBaseRule start");

        SmsEntity resultEntity = new SmsEntity();
        resultEntity.setMsgId(msgId);
        resultEntity.setBody(message);
        resultEntity.setNumber(number);

        OutboxParseTask task = new OutboxParseTask(this, message, number);
        List<BubbleEntity> bubbleEntityList = safeExecutor.syncExecute(task, defaultTimeout, contextMessage);
        if (bubbleEntityList != null) {
            resultEntity.addBubbleEntities(bubbleEntityList);
        }

        return resultEntity;
    }

    /**
     * Builds the bubble list in fixed stages, each appending to it: rule parsers, card bubbles,
     * bubble parsers, then PhoneCommonParser over masked text. Show-type marking and deduplication
     * follow. An empty message gives an empty list.
     */
    private List<BubbleEntity> collectBubbles(String message, String number, CardBase cardBase) {
        List<BubbleEntity> bubbles = new ArrayList<BubbleEntity>();

        if (TextUtils.isEmpty(message)) {
            return bubbles;
        }
        // A formatted card with sub type zero supplies all the bubbles; no parser runs and no
        // deduplication is applied.
        if (cardBase != null && cardBase.getFormattedType() != null
                && cardBase.getSubCardBaseType() == 0) {
            List<BubbleEntity> temp = cardBase.getAllBubbleEntity();
            if (temp != null && temp.size() > 0) {
                bubbles.addAll(temp);
            }
            return bubbles;
        }
        for (BubbleParser parser : ruleParsers) {
            // English verification is skipped when any card exists. It is also skipped when the
            // message still holds a CJK character after one bracketed block is removed from each
            // end. Example: "【银行】code 1234" strips to "code 1234", which has none, so the parser
            // runs.
            if (parser instanceof EnglishVerificationParser) {
                String re = message.replaceAll("^" + bracketPattern + "|" + bracketPattern + "$", "");
                if (cardBase != null || (re != null && re.matches("[\\s\\S]*[\\u4e00-\\u9fa5][\\s\\S]*"))) {
                    continue;
                }
            }
            List<BubbleEntity> tempEntityList = parser.parseBubbles(message, number);
            if (tempEntityList != null && tempEntityList.size() > 0) {
                bubbles.addAll(tempEntityList);
            }
        }
        if (cardBase != null && getActionsFromCard) {
            List<BubbleEntity> temp = cardBase.getAllBubbleEntity();
            if (temp != null && temp.size() > 0) {
                bubbles.addAll(temp);
            }
        }
        for (BubbleParser parser : bubbleParsers) {
            // PhoneCommonParser is left for the loop below. TimeRuleParser is skipped when the
            // whole message is at least four characters long and contains no CJK character.
            if (parser instanceof PhoneCommonParser
                    || (parser instanceof TimeRuleParser
                    && message
                    .matches("[^\\u4e00-\\u9fa5]{4,}"))) {
                continue;
            }
            // DateBubbleParser runs only when no CJK text remains after the edge brackets are
            // stripped, which is the opposite of the TimeRuleParser rule above.
            if (parser instanceof DateBubbleParser) {
                String re = message.replaceAll("^" + bracketPattern + "|" + bracketPattern + "$", "");
                if (re != null && re.matches("[\\s\\S]*[\\u4e00-\\u9fa5][\\s\\S]*")) {
                    continue;
                }
            }
            List<BubbleEntity> tempEntityList = parser.parseBubbles(message, number);
            if (tempEntityList != null && tempEntityList.size() > 0) {
                bubbles.addAll(tempEntityList);
            }
        }
        // Runs after every other parser, so text they already matched is masked and cannot be
        // matched again. reset is called only when this parser found something, and the loop stops
        // at the first PhoneCommonParser.
        for (BubbleParser parser : bubbleParsers) {
            if (parser instanceof PhoneCommonParser) {
                String tempStr = maskMatchedWords(message, bubbles);
                List<BubbleEntity> tempEntityList = parser.parseBubbles(tempStr, number);
                if (tempEntityList != null && tempEntityList.size() > 0) {
                    bubbles.addAll(tempEntityList);
                    parser.reset();
                }
                break;
            }
        }

        applyCardShowType(cardBase, bubbles);
        return removeDuplicateBubbles(bubbles);
    }

    /**
     * Applies only when the card's formatted type is in formattedTypeTitles. Example: type
     * "07FF36FF" maps to 航班动态, so any action whose button text contains it gets showType 2, and so
     * does its bubble.
     */
    private void applyCardShowType(CardBase cardBase, List<BubbleEntity> bubbles) {
        if (cardBase != null && bubbles.size() > 0 && formattedTypeTitles.containsKey(cardBase.getFormattedType())) { //处理多个气泡情况
            for (BubbleEntity bubbleEntity : bubbles) {
                if (bubbleEntity.getActions().size() > 0) {
                    List<ActionBase> actions = bubbleEntity.getActions();
                    for (ActionBase action : actions) {
                        if (!TextUtils.isEmpty(action.buttonText) && action.buttonText.contains(formattedTypeTitles.get(cardBase.getFormattedType()))) {
                            action.showType = 2;
                            bubbleEntity.setShowType(2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every occurrence of each matched word with four ▲ characters, working through the
     * bubbles in order; bubbles without matched words are ignored.
     */
    private String maskMatchedWords(String message, List<BubbleEntity> bubbles) {
        if (bubbles != null && bubbles.size() > 0) {
            for (BubbleEntity bubbleEntity : bubbles) {
                String matched = bubbleEntity.getMatchedWords();
                if (TextUtils.isEmpty(matched)) {
                    continue;
                }
                message = message.replace(matched, "▲▲▲▲");
            }
        }
        return message;
    }

    /**
     * Works on a copy, walking it from the end. A bubble that duplicates another one still in the
     * copy is removed at once. So of two mutual duplicates, the later one goes and the earlier one
     * stays, because it is no longer compared against the removed one. Bubbles without matched
     * words always stay, and null or empty input gives null.
     */
    private List<BubbleEntity> removeDuplicateBubbles(List<BubbleEntity> bubbles) {
        if (null == bubbles || bubbles.size() == 0) {
            return null;
        }

        boolean isFound;
        List<BubbleEntity> tempBubbles = new ArrayList<BubbleEntity>(bubbles.size());
        tempBubbles.addAll(bubbles);
        ListIterator<BubbleEntity> iterator = tempBubbles.listIterator(tempBubbles.size());
        while (iterator.hasPrevious()) {
            BubbleEntity bubble = iterator.previous();
            if (bubble == null || TextUtils.isEmpty(bubble.getMatchedWords())) {
                continue;
            }
            isFound = hasDuplicateBubble(bubble, tempBubbles);
            if (isFound) {
                iterator.remove();
            }
        }
        return tempBubbles;
    }

    /**
     * A bubble is never compared with itself, and every match also needs both first action button
     * texts to be non-empty and equal.
     */
    private boolean hasDuplicateBubble(BubbleEntity bubble, List<BubbleEntity> bubbles) {
        for (BubbleEntity temp : bubbles) {
            if (temp == null || temp.getMatchedWords() == null
                    || bubble == null || bubble.getMatchedWords() == null || temp == bubble) {
                continue;
            }
            //单词类气泡匹配
            if ("-5".equals(bubble.getId()) && !"-5".equals(temp.getId())) {
                //group：-5
                if ((temp.getMatchedWords().contains(bubble.getMatchedWords()) || bubble.getMatchedWords().contains(temp.getMatchedWords()))
                        && isMatchedWithin(temp, bubble)
                        && bubble.getShowType() != 3
                        && temp.getFrom() != 3) {
                    // For a bubble with id "-5" checked against one with another id: either
                    // matched text may contain the other, but the other bubble's span must lie
                    // inside this bubble's span. This bubble's showType must not be 3, and the
                    // other's from value must not be 3.
                    String bubbleTemp = getFirstActionText(bubble);
                    String tempTemp = getFirstActionText(temp);
                    if (!TextUtils.isEmpty(bubbleTemp) && !TextUtils.isEmpty(tempTemp)
                            && bubbleTemp.equals(tempTemp)) {
                        return true;
                    }
                }
            } else {
                //other group
                if (temp.getMatchedWords().contains(bubble.getMatchedWords())
                        && isMatchedWithin(bubble, temp)
                        && bubble.getShowType() != 3
                        && temp.getShowType() != 3) {
                    // Otherwise the other bubble's text must contain this one's, this bubble's
                    // span must lie inside the other's, and neither may have showType 3. Example:
                    // "1234" at 5 inside "code1234" at 3 qualifies if both first buttons read the
                    // same.
                    String bubbleTemp = getFirstActionText(bubble);
                    String tempTemp = getFirstActionText(temp);
                    if (!TextUtils.isEmpty(bubbleTemp) && !TextUtils.isEmpty(tempTemp)
                            && bubbleTemp.equals(tempTemp)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null bubble, an empty action list or a null first action all give null, which
     * hasDuplicateBubble treats as no match.
     */
    private String getFirstActionText(BubbleEntity bubble) {
        if (bubble == null) {
            return null;
        }
        List<ActionBase> temp = bubble.getActions();
        if (temp == null || temp.isEmpty()) {
            return null;
        }
        ActionBase base = temp.get(0);
        if (base != null) {
            return base.buttonText;
        }
        return null;
    }

    /**
     * A span runs from the index to the index plus the matched length, with the end excluded.
     * Example: index 5 with "1234" gives 5 to 9, and index 3 with "code1234" gives 3 to 11, so the
     * first lies within the second.
     */
    private boolean isMatchedWithin(BubbleEntity single, BubbleEntity multiWords) {
        int singleStart = single.getIndex();
        int singleEnd = singleStart + single.getMatchedWords().length();

        int mStart = multiWords.getIndex();
        int mEnd = mStart + multiWords.getMatchedWords().length();

        return singleStart >= mStart && singleEnd <= mEnd;
    }

    public void enableConvertBubbleToCardbase(boolean enabled) {
        convertBubbleToCard = enabled;
    }

    /**
     * Runs only the fixed base parsers and then deduplicates; returns null when none of them finds
     * a bubble.
     */
    private List<BubbleEntity> queryBaseBubbles(String message, String number) {
        List<BubbleEntity> bubbles = new ArrayList<BubbleEntity>();

        for (BubbleParser parser : baseParsers) {
            List<BubbleEntity> temp = parser.parseBubbles(message, number);
            if (temp != null && temp.size() > 0) {
                bubbles.addAll(temp);
            }
        }
        bubbles = removeDuplicateBubbles(bubbles);
        return bubbles;
    }

    /**
     * Only the first action across all bubbles decides the card, paired with the entity's first
     * bubble. A verification action needs country code 0 or 1; any other code, or any other action
     * type, gives null.
     */
    private CardBase parseCardFromActions(SmsEntity entity, String message) {
        List<BubbleEntity> bubbles = entity.getAllEntities();
        if (bubbles == null || bubbles.size() <= 0) {
            return null;
        }
        List<ActionBase> actions = new ArrayList<ActionBase>();
        for (BubbleEntity bubble : bubbles) {
            if (bubble.getActions() != null
                    && bubble.getActions().size() > 0) {
                actions.addAll(bubble.getActions());
            }
        }
        if (actions.size() <= 0) {
            return null;
        }
        ActionBase carrier = actions.get(0);
        BubbleEntity bubble = bubbles.get(0);
        CardBase card = null;
        if (carrier instanceof CarrierAction) {
            card = CardFactory.createCarrierCard(bubble, carrier, message);
        } else if (carrier instanceof VerificationCodeAction) {
            if (carrier.getCountryCode() == 0) {
                //中文动态卡片
                card = CardFactory.createVerificationCard(bubble, carrier, message);
            } else if (carrier.getCountryCode() == 1) {
                //国际化卡片
                card = CardFactory.createInternationalVerificationCard(bubble, carrier, message);
            }
        }
        return card;
    }

    public void enableCardBaseParse(boolean enable) {
        cardBaseParse = enable;
    }

    /**
     * Clears only the two flags, so the next doInitialise call rebuilds the parsers and loaders.
     */
    public void release() {
        initialised = false;
        parsersReady = false;
    }

    /**
     * Calls the two verification parsers directly, outside the executor and regardless of
     * parseTypes. The Chinese parser takes priority, and only the first bubble is returned.
     */
    public BubbleEntity parseVerification(String message, String number) {
        BubbleEntity resultItem = null;
        List<BubbleEntity> bubbles = VerificationParser.getInstance().parseBubbles(message, number);
        if (bubbles != null && bubbles.size() > 0) {
            resultItem = bubbles.get(0);
            return resultItem;
        } else {
            List<BubbleEntity> bubbles2 = EnglishVerificationParser.getInstance().parseBubbles(message, number);
            if (bubbles2 != null && bubbles2.size() > 0) {
                resultItem = bubbles2.get(0);
                return resultItem;
            }
        }
        return null;
    }

    /**
     * Call this after initialisation so the loader lists are filled; loaders added later do not
     * receive the listener.
     */
    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        for (DataLoader loader : cardDataLoaders) {
            loader.setOnUpdateListener(onUpdateListener);
        }

        for (DataLoader loader : bubbleDataLoaders) {
            loader.setOnUpdateListener(onUpdateListener);
        }
        UpdateManager2.getInstance(context).setOnUpdateListener(onUpdateListener);
    }

    public void enableGetActionsFromCard(boolean enable) {
        this.getActionsFromCard = enable;
    }

    /**
     * Base-class entry point; delegates to parseMessage with its default timeout.
     */
    @Override
    public SmsEntity parser(long msgId, String message, String number, long time) {
        return parseMessage(msgId, message, number, time);
    }

    public void setParerType(String type) {

    }

    public interface OnInitialiseListener {
        void onCompleted();
    }

    public interface OnUpdateListener {
        void onDataUpdated();
    }


    /**
     * Passed to the executor with every task. The parse methods overwrite message with the current
     * body, and clearMessage sets it to an empty string.
     */
    public static class ContextMessage implements MessageHolder {

        public String message = "exception_log";

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public void clearMessage() {
            message = "";
        }
    }

}
