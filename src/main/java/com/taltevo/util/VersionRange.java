/*
 * Parses a bracketed range such as "[1.0.0, 2.0.0)" into two doubles. It records whether each end
 * is inclusive by nudging that version's encoded value, and can rebuild the descriptor string from
 * those doubles. setRange is the only parser; the setters overwrite bounds directly.
 */
package com.taltevo.util;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionRange {
    public double lowerBound;
    public double upperBound;
    
    public static Pattern pattern;
    static {
        // Group 1 is the opening bracket, groups 2 and 3 are the lower and upper versions, and
        // group 4 is the closing bracket. Each version needs three dot-separated numbers and may
        // carry a suffix.
        String regex = "([\\[|\\(])\\s*([0-9]+\\.[0-9]+\\.[0-9]+[^,\\s]*)\\s*\\,\\s*([0-9]+\\.[0-9]+\\.[0-9]+[^\\]\\)\\s]*)\\s*([\\]|\\)])";
        pattern = Pattern.compile(regex);
    }
    
    public VersionRange() {
    }

    public VersionRange(String versionRange) {
        setRange(versionRange);
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public void setLowerBound(double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setRange(String versionRange) {
        Matcher m = pattern.matcher(versionRange);
        // matches() requires the whole string to fit the pattern, so any surrounding text is
        // rejected.
        if(!m.matches()) {
            throw new InvalidParameterException("Invalid version range string: " + versionRange);
        }
        
        Version lower = Version.fromVersionString(m.group(2));
        Version upper = Version.fromVersionString(m.group(3));
        // Inclusive bounds are widened by 0.1 so exclusive and inclusive ends can be told apart
        if(m.group(1).equals("(")) {
            this.lowerBound = lower.getEncodedValue();
        } else {
            this.lowerBound = lower.getEncodedValue() - 0.1;
        }
        
        if(m.group(4).equals(")")) {
            this.upperBound = upper.getEncodedValue();
        } else {
            this.upperBound = upper.getEncodedValue() + 0.1;
        }
    }

    public void setUpperBound(double upperBound) {
        this.upperBound = upperBound;
    }
    
    public String toRangeDescriptorString() {
        // Rounding toward the inside of the range recovers the encoded values. For an encoded
        // value of 100, an exclusive lower bound of 100 rounds up to 100 with no gap, giving "(",
        // while an inclusive 99.9 leaves a 0.1 gap, giving "[".
        long l = (long)Math.ceil(lowerBound);
        long u = (long)Math.floor(upperBound);
        
        StringBuffer sb = new StringBuffer();
        if(Math.abs(lowerBound - l) < 0.01) {
            sb.append("(");
        } else {
            sb.append("[");
        }
        
        sb.append(Version.fromEncodedValue(l).toString());
        sb.append(", ");
        sb.append(Version.fromEncodedValue(u).toString());
        
        // Same test for the upper end: 100.1 floors to 100 with a 0.1 gap, giving "]".
        if(Math.abs(upperBound - u) < 0.01) {
            sb.append(")");
        } else {
            sb.append("]");
        }
        
        return sb.toString();
    }
}
