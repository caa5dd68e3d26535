package com.ixlalor.card.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * <ul>
 * 开放的接口，用于统一配置侧边索引。
 * <li>{@link IndexIndicator#createStringIndexIndicator(int, int, SectionIndexer)}创建侧边索引字母的数据，也可以用于创建图标索引。</li>
 * <li>{@link IndexIndicator#createDrawableIndexIndicator(int, int, android.graphics.drawable.Drawable[], String[])}
 * 创建同时使用Drawable和String的复杂侧边索引侧边索引Drawable对象。</li>
 * </ul>
 * 
 * <p>
 * 和{@link IndexIndicator}相关的有个{@link FastIndexScroller}，{@link FastIndexScroller}
 * 实现了几个便于开发的方法，并且实现了基本的快速滚动条功能。
 * </p>
 * 
 * @see {@link FastIndexScroller}
 * @see {@link IndexIndicator#createStringIndexIndicator(int, int, SectionIndexer)}
 * @see {@link IndexIndicator#createDrawableIndexIndicator(int, int, android.graphics.drawable.Drawable[], String[])}
 *
 */
public class IndexIndicator {
    private static final String TAG = "IndexIndicator";
    private static final boolean DBG = false;

    public static final int INDICATOR_TYPE_LETTER = 0;
    public static final int INDICATOR_TYPE_ICON = 1;

    /**
     * 标准（涵盖所有字母）的索引标签
     */
    public static final String[] SORTLETTERS = {"☆", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z", "#"};

    /**
     * These are the 27 labels treated as "standard". They are always inserted into the draw list
     * as one block, whichever of them the indexer actually supplies. It has no "☆", so a "☆"
     * section is kept as an ordinary other label.
     */
    private static final ArrayList<String> STANDARD_INDEX = new ArrayList<String>(
            Arrays.asList("A",
                    "B", "C", "D", "E", "F", "G", "H", "I",
                    "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
                    "Z", "#"));

    private int type;
    private int order;

    private String[] drawableMark;

    private ArrayList<Object> originalIndicators;

    private ArrayList<Object> drawIndicators;

    private HashMap<Integer, Integer> positionMap;

    /**
     * Create an IndexIndicator with indicators String[]. Indicators will be
     * displayed using TextView in {@link FastIndexScroller}.
     *
     * @param indexer indexer that provide indicators
     * @return IndexIndicator with indicators String[] that will be displayed
     * using TextView
     */
    public static IndexIndicator createStringIndexIndicator(int type, int order,
                                                            SectionIndexer indexer) {

        return new IndexIndicator(type, order, indexer, null);
    }

    /**
     * Create an IndexIndicator with indicators Drawable[] and drawableMark
     * String[]. Indicators will be displayed using ImageView in
     * {@link FastIndexScroller}.
     *
     * @param indicators Drawable that provide indicators icon
     * @param drawableMark the String that is used to do global text index using
     *            String.indexOf(drawableMark)
     * @return IndexIndicator with indicators Drawable[] and drawableMark String[]
     * that will be displayed using ImageView and String.indexOf(drawableMark)
     */
    public static IndexIndicator createDrawableIndexIndicator(int type, int order,
                                                              Drawable[] indicators, String[] drawableMark) {

        // Every indicator needs a matching non-null drawableMark.
        if (indicators == null || drawableMark == null || indicators.length != drawableMark.length) {
            Log.e(TAG, "Both of indicators and drawableMark can't be null, "
                    + "and the length must be equal!");
            throw new IllegalArgumentException("Both of indicators and drawableMark "
                    + "can't be null, and the length must be equal!");
        }

        // No indexer is passed, so appendStandardIndex returns at once. Draw indicators and
        // positionMap stay null, and getOriginalPosition always returns -1 for this instance.
        return new IndexIndicator(type, order, null, drawableMark);
    }

    private IndexIndicator(int type, int order, SectionIndexer indexer, String[] drawableMark) {
        this.type = type;
        this.order = order;
        this.drawableMark = drawableMark;
        appendStandardIndex(indexer);
    }

    private void appendStandardIndex(SectionIndexer indexer) {
        if (indexer == null) {
            return;
        }

        if (drawIndicators == null) {
            originalIndicators = new ArrayList<>();
            positionMap = new HashMap<>();
            drawIndicators = new ArrayList<>();
        } else {
            originalIndicators.clear();
            positionMap.clear();
            drawIndicators.clear();
        }

        final Object[] indicators = indexer.getSections();

        int index = 0;

        // indexOfFirstStandHead is the section index of the first standard label, or -1.
        // numOfOthers is the section index of the first non-standard label seen after it.
        int indexOfFirstStandHead = -1;
        int numOfOthers = -1;
        for (Object o : indicators) {

            originalIndicators.add(o);

            if (!isStandardLabel(o)) {

                drawIndicators.add(o);

                if (indexOfFirstStandHead >= 0 && numOfOthers < 0) {
                    // get the first one of the other type labels
                    numOfOthers = index;
                }

                // The key is the label's position in drawIndicators. Labels before the first
                // standard head keep their section index. Labels after it are shifted past the
                // inserted 27-label block. Example: sections ["☆","A","C","@"] give the draw list
                // ["☆", A..#, "@"]. "@" is at section 3, so its key is 1 + 27 + (3 - 3) = 28, its
                // draw position.
                int key = index;
                if (indexOfFirstStandHead >= 0) {
                    // If there are any standard head before the first other
                    // label, the above result is not correct. It should be the
                    // position of "The Standard" + total count of all standard
                    // head + count of "others" - "The Standard"
                    key = indexOfFirstStandHead + STANDARD_INDEX.size()
                            + (index - numOfOthers);
                }

                positionMap.put(key, indexer.getPositionForSection(index));
            } else {
                // put the position of first "The Standard" head.
                if (indexOfFirstStandHead < 0) {
                    indexOfFirstStandHead = index;
                }
                // A standard label maps to its slot inside the inserted block. In the example
                // above, "C" gets key 2 + 1 = 3. Block letters the indexer did not supply get no
                // key, so they resolve to -1.
                final int standIndex = STANDARD_INDEX.indexOf(((String) o).toUpperCase(Locale.US));
                if (standIndex >= 0) {
                    positionMap.put(standIndex + indexOfFirstStandHead,
                            indexer.getPositionForSection(index));
                }
            }
            index++;
        }

        if (indexOfFirstStandHead >= 0) { // insert at the first standard head.
            // Inserting the block where the first standard head appeared keeps the other labels in
            // their original order around it. With no standard head at all, the block goes at the
            // end.
            drawIndicators.addAll(indexOfFirstStandHead, STANDARD_INDEX);
        } else {
            drawIndicators.addAll(STANDARD_INDEX);
        }
    }

    private boolean isStandardLabel(Object o) {
        if (!(o instanceof String)) {

            return false;
        }

        String s = (String) o;

        // Only single characters count as standard. Lowercase letters are accepted because they
        // are uppercased, while multi-character labels such as "AB" are treated as other labels.
        if (TextUtils.isEmpty(s) || s.length() != 1) {
            return false;
        }
        char c = s.toUpperCase(Locale.US).charAt(0);

        return c == '#' || (c >= 'A' && c <= 'Z');
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return the order
     */
    public int getOrder() {
        return order;
    }

    /**
     * @param order the order to set
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return the to-draw indicators
     */
    public ArrayList<Object> getDrawIndicators() {
        return drawIndicators;
    }

    /**
     * @return the drawableMark
     */
    public String[] getDrawableMark() {
        return drawableMark;
    }

    /**
     * @param drawableMark the drawableMark to set
     */
    public void setDrawableMark(String[] drawableMark) {
        this.drawableMark = drawableMark;
    }

    /**
     * Return the position in the original data based on the indicator position
     * in {@link #getDrawIndicators()}. return -1 if there is no such a position
     * data.
     *
     * @param indicatorPosition the position in the draw indicator data.
     * @return the original position for the indicator position.
     */
    public int getOriginalPosition(int indicatorPosition) {
        // The result is -1 when there is no indexer or the draw position has no mapped section.
        final Integer i = positionMap != null ? positionMap.get(indicatorPosition) : null;
        if (i != null) {
            return i;
        }

        return -1;
    }

    @Override
    public String toString() {
        return "type==" + type + " order==" + order
                + " originalIndicators ==" + getIndicatorString(originalIndicators)
                + " drawableMark.length==" + (drawableMark == null ? 0 : drawableMark.length);
    }

    private String getIndicatorString(ArrayList<Object> l) {
        if (l == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (Object o : l) {
            if (o instanceof String) {
                sb.append(o + ",");
            }
        }
        return sb.toString();
    }
}
