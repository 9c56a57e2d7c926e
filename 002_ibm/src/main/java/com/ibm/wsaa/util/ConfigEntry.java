package com.ibm.wsaa.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * A single entry associated with a specific section in a given ConfigFile.
 *
 * @see ConfigFile
 */
public class ConfigEntry {

    ConfigFile    configFile = null;
    String sectionName = null;
    String propName = null;
    String configKey = null;
    String rawValue = null;
    String resolvedValue = null;
    boolean isEncoded = false;
    MessageFormat messageFormat = null;

    /**
     * Construct an entry.
     *
     * @param   configFile    instance of ConfigFile object
     * @param   sectionName   name of section that this property is associated with
     * @param   propName      name of the property
     * @param   rawValue      the property value
     * @param   isEncoded     flag that determines if this entry will be encoded when saved
     * @throws  Exception     if the value cannot be encoded
     */
    public ConfigEntry(ConfigFile configFile, String sectionName, String propName, String rawValue, boolean isEncoded) throws Exception {

        this.configFile = configFile;
        this.sectionName = sectionName;
        this.propName = propName;
        // The lookup key is "section.prop", or just the property name when there is no section.
        configKey = propName;
        if (sectionName != null) {
            configKey = sectionName + "." + propName;
        }
        this.rawValue = rawValue;
        this.isEncoded = isEncoded;

        // encode the data
        if (isEncoded && !rawValue.startsWith("{xor}")) {
            this.rawValue = PasswordUtil.encode(rawValue);
            configFile.hasBeenModified = true;
        }
    }

    /**
     * Return the current value.
     *
     * @return  the current value
     */
    public String getValue() throws Exception {

        // The resolved value is cached until setValue clears it, so placeholders and math are
        // evaluated once per value.
        if (resolvedValue == null) {
            resolveValue();
        }
        return resolvedValue;
    }


    /**
     * get the value using supplied args.
     *
     * @return  the current value
     */
    public String getValue(Object[] args) throws Exception {

        if (resolvedValue == null) {
            resolveValue();
        }
        // A MessageFormat exists only when the resolved text contains "{0". Otherwise the args are
        // ignored and the plain value is returned.
        if (messageFormat != null) {
            return messageFormat.format(args);
        }
        else {
            return resolvedValue;
        }

    }

    /**
     * Translates embedded variable names, message keys, and math expressions.<br/>
     *<br/> <pre>
     * variable replacement: ${name} is replaced by a ConfigMgr value (for dotted names) or by an entry
     *                       of the config file's message bundle; a replaced value is scanned again,
     *                       so nested names are resolved too. example: ${ivComName} == ${app.xml.home}
     *
     * message key look up:  $C{secton.proerty} == a specific property in the specified section.
     *                       $L{key} == a specific key in the message bundle associated with the config file
     *                       if there is no message bundle, or the key is unknown, then no
     *                       substution is done.
     * math expresions:      math(N) == expression. this is done last after all N's are guaranteed to have
     *                       reached their ultimate value.
     * </pre>
     */
    private void resolveValue() throws Exception {

        String tmpval = rawValue;

        // first resolve any varaible substitutions: ${ivComName}
        if (isEncoded) {
            // Placeholders are searched in the decoded text, so encoded entries can still hold
            // ${...}.
            tmpval = PasswordUtil.decode(rawValue);
        }

        // tmpval grows or shrinks as names are replaced, so the bound is recomputed on each pass.
        // A name that resolves to nothing stays in the text and is skipped.
        for (int c = 0; c < (tmpval.length() - 3); c++) {
            // check for a possible esist ${xx}
            if (tmpval.charAt(c) == '$' && tmpval.charAt(c + 1) == '{') {

                // yes, ${ found, search for following '}'
                int end = tmpval.indexOf('}', c);
                if (end != -1) {

                    // yes all ${xx} found
                    String varName = tmpval.substring(c + 2, end);
                    String varValue = null;

                    // if this varName looks like "section.name", try to resolve via ConfigMgr
                    if (varName.indexOf('.') != -1) {
                        // Only dotted names are tried in ConfigMgr first. Any name falls back to
                        // the config file's message bundle.
                        varValue = ConfigMgr.get(varName);
                    }

                    // did we get the value?
                    if (varValue == null) {

                        // no, look up variable in the simple message bundle (if there is one)
                        if (configFile.resourceBundle != null) {
                            try {
                                varValue = configFile.resourceBundle.getString(varName);
                            }
                            catch (MissingResourceException ex) {}
                        }
                    }


                    if (varValue != null) {

                         // if did find a value, combine the values and scan again from the same position
                        tmpval = tmpval.substring(0, c) + varValue + tmpval.substring(end + 1);
                        // With the loop's c++, this restarts the scan at the same position. A
                        // replaced value that itself holds ${...} is then resolved too.
                        --c;
                    }
                }
            }
        }

        // check for message keys: $C{name.prop} or $C{name}
        int scan = 0;
        int found = 0;
        // A $C{} that cannot be resolved stays in the text. The next search starts at its closing
        // brace, so the same marker is not found again; after a replaced one it starts after the value.
        do {

            // look for the start characters teh start index
            found = tmpval.indexOf("$C{", scan);

            // did we find that delimiter
            if (found != -1) {

                // the delim string was found, now advance stuff
                scan = tmpval.indexOf("}", found);
                int end = tmpval.indexOf("}", found);
                String varName = tmpval.substring(found + 3, end);

                // With a null default, an unknown name yields null and the text is left unchanged.
                String varValue = ConfigMgr.get(varName, null);
                if (varValue != null) {
                     // if did find a value, combine the values
                    tmpval = tmpval.substring(0, found) + varValue + tmpval.substring(scan + 1);
                    scan = found + varValue.length();
                }
            }

        } while (found != -1);

        // resolve $L{key} through the config file's resource bundle. Nothing is replaced when there is
        // no resource bundle or the property name is unknow.
        scan = 0;
        found = 0;
        // $L{} runs after ${} and $C{}, so keys produced by those substitutions are also looked
        // up.
        do {

            // all $L{} handled when no resource bundle
            if (configFile.resourceBundle == null) {
                // Without a bundle, every $L{} marker is left as written.
                break;
            }

            // look for the start characters teh start index
            found = tmpval.indexOf("$L{", scan);

            // did we find that delimiter
            if (found != -1) {

                // the delim string was found, now advance stuff
                scan = tmpval.indexOf("}", found);

                int end = tmpval.indexOf("}", found);
                String varName = tmpval.substring(found + 3, end);
                String varValue = null;

                try {
                    varValue = configFile.resourceBundle.getString(varName);
                }
                catch (MissingResourceException ex) {}

                if (varValue != null) {
                    tmpval = tmpval.substring(0, found) + varValue + tmpval.substring(scan + 1);
                    scan = found + varValue.length();
                }
            }
        } while (found != -1);


        // resolve all math(N) things last, so that any variable substition occurs first
        if (tmpval.startsWith("math(")) {
            try {
                String expr = tmpval.substring(5, tmpval.lastIndexOf(')'));
                tmpval = "" + ExpressionSolver.solveMath(expr);
            }
            catch (Exception ex) {
                // A failed expression does not throw out of getValue. The value becomes the marker
                // "!matherror" instead.
                tmpval = "!matherror";
            }
        }

        // exactly the same as above, but resolves floats to ints
        if (tmpval.startsWith("mathf(")) {
            try {
                String expr = tmpval.substring(6, tmpval.lastIndexOf(')'));
                float v = ExpressionSolver.solveFloatMath(expr);
                // The float's text is cut at the decimal point, so 7.5 gives "7" and -2.9 gives
                // "-2". Exponent forms such as "1.0E10" are kept whole, because cutting them at
                // '.' would drop the exponent.
                String fs = Float.toString(v);
                if (fs.indexOf('E') != -1) {
                    tmpval = fs;
                }
                else {
                    int loc = fs.indexOf('.');
                    if (loc == -1) {
                        tmpval = fs;
                    }
                    else {
                        tmpval = fs.substring(0, loc);
                    }
                }
            }
            catch (Exception ex) {
                tmpval = "!matherror";
            }
        }

        // TDB: this is getting too complicated, have to support case(A==B, 4, CX==TR, 8, else 9)
        //      and case (A==B, math(4), CX==TR, math(8), else 9)
        // TDB: apply define, but how does config layer know about define ???
        if (tmpval.startsWith("case(")) {

            try {
                String tok = "case(";
                String expr = tmpval.substring(tok.length(), tmpval.lastIndexOf(')'));
                // The last comma-separated part is the else value, so the loop stops one part
                // short of it.
                String[] parts = StringUtils.split(expr, ',');
                boolean gotit = false;

                for (int p = 0; p < (parts.length - 1) && gotit == false; ++p) {

                    int loc = parts[p].lastIndexOf('=');
                    String bool = parts[p].substring(0, loc - 1).trim();
                    String result = parts[p].substring(loc + 1).trim();
                    if (ExpressionSolver.solveBoolean(bool)) {
                        gotit = true;
                        tmpval = "" + ExpressionSolver.solveMath(result);
                    }


                }

                // didn't pass any of the tests, apply else value
                if (gotit == false) {
                    // When no condition holds, the else part is solved as a math expression.
                    tmpval = "" + ExpressionSolver.solveMath(parts[parts.length - 1]);
                }
            }
            catch (Exception ex) {
                // Any failure in a case expression gives the marker "!error".
                tmpval = "!error";
            }
        }

        // The cached value is the fully substituted and evaluated text. "{0" placeholders are
        // still unformatted here.
        resolvedValue = tmpval;

        // construct the java MessageFormat if there is a possible variable
        if (tmpval.indexOf("{0") != -1) {
            messageFormat = new MessageFormat(tmpval);
        }
    }

    /**
     * Set the current value.
     *
     * @param   value  the new value to use
     */
    public void setValue(String value) throws Exception {

        String val = value;

        // As in the constructor, an "{xor}"-prefixed value is stored without encoding again.
        if (isEncoded && !value.startsWith("{xor}")) {
            val = PasswordUtil.encode(value);
        }

        // The modified flag is set only when the stored text actually changes, so writing back the
        // same value does not mark the file dirty.
        if (!val.equals(rawValue)) {
            rawValue = val;
            configFile.hasBeenModified = true;
        }
        // Clearing the cache makes the next getValue resolve the new raw value.
        resolvedValue = null;
        messageFormat = null;
    }
}
