/*
 * Orders four kinds of objects through one raw Comparator, where the integer kind fixed at
 * construction picks the branch in compare. Kind 0 compares community models only by whether the
 * first pinyin character matches a pattern. Kind 1 compares BigDecimals, and kind 2 compares list
 * items by their pinyin string. Any other kind treats both arguments as Files and compares their
 * lower-cased names. Callers must pass objects of the type the kind expects, or the casts throw
 * ClassCastException.
 */
package com.taltevo.android.cache;

import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.regex.Pattern;

public final class SortComparator implements Comparator {

    // Communities whose pinyin starts with a character matching the pattern sort after the others
    public static final SortComparator COMMUNITY_PINYIN = new SortComparator(0);
    public static final SortComparator DECIMAL = new SortComparator(1);
    public static final SortComparator ITEM_PINYIN = new SortComparator(2);
    public static final SortComparator FILE_NAME = new SortComparator(3);

    private final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            case 0: {
                CommunityModel l = (CommunityModel) lhs;
                CommunityModel r = (CommunityModel) rhs;

                // Two models that both match, or that both fail to match, yield 0, so this branch
                // puts no order inside either group.
                int result = 0;
                if (null == l || null == r) {
                    return result;
                }

                // An empty or null pinyin makes this block throw before result changes, and the
                // empty catch then returns 0.
                try {
                    Pattern pattern = CommunityCache.NON_LETTER_PATTERN;
                    boolean l1 = pattern.matcher(l.getFullPinyin().substring(0, 1)).matches();
                    boolean r1 = pattern.matcher(r.getFullPinyin().substring(0, 1)).matches();

                    if (l1 && r1) {
                        result = 0;
                    } else if (l1) {
                        //如果 l是# ，则l大，返回1
                        result = 1;
                    } else if (r1) {
                        //否则l不是#，r一定是#，则l小，返回-1
                        result = -1;
                    }
                } catch (Exception e) {}
                return result;
            }

            case 1: {
                BigDecimal l = (BigDecimal) lhs;
                BigDecimal r = (BigDecimal) rhs;
                int result = 0;
                // A null on either side compares as equal to anything.
                if (null != l && null != r) {
                    result = l.compareTo(r);
                }
                return result;
            }

            case 2: {
                FormMultiSelectListActivity.Item l = (FormMultiSelectListActivity.Item) lhs;
                FormMultiSelectListActivity.Item r = (FormMultiSelectListActivity.Item) rhs;
                int result = 0;
                // Items without pinyin compare as equal; otherwise plain case-sensitive String
                // order applies.
                if (null == l || null == r || null == l.getPinYin() || null == r.getPinYin()) {
                    return result;
                }
                result = l.getPinYin().compareTo(r.getPinYin());
                return result;
            }

            default: {
                File l = (File) lhs;
                File r = (File) rhs;
                // Lower-casing first puts "a.txt" before "B.txt", which a plain name compare would
                // reverse.
                return l.getName().toLowerCase().compareTo(r.getName().toLowerCase());
            }

        }
    }
}
