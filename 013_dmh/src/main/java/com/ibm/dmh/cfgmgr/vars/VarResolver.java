package com.ibm.dmh.cfgmgr.vars;

import com.ibm.dmh.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the usages of registered variables in a text: ${Name(arg1,arg2,...)} or ${Name}.
 * Usages inside arguments are resolved first, and a result that holds usages is resolved again.
 * Usages of names that are not registered, and other ${...} text, are left as written.
 */
public class VarResolver {

    private final Map<String, AbstractVar> vars = new HashMap<String, AbstractVar>();
    private final Map<String, String> descriptions = new HashMap<String, String>();

    /**
     * Registers a variable.
     *
     * @param name        the name its usages use
     * @param var         the variable
     * @param description what it resolves to, or null
     */
    public void addVar(String name, AbstractVar var, String description) {
        vars.put(name, var);
        descriptions.put(name, description);
    }

    /**
     * Resolves the usages of the registered variables in a text.
     *
     * @param s the text
     * @return the text with each usage replaced by its value
     * @throws VarException if a usage cannot be resolved
     */
    public String resolveString(String s) throws VarException {
        return resolve(s, new VarTracker());
    }

    private String resolve(String s, VarTracker vt) throws VarException {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int pos = 0;
        while (true) {
            int start = s.indexOf("${", pos);
            if (start == -1) {
                break;
            }
            int end = closing(s, start + 2);
            if (end == -1) {
                break;
            }
            out.append(s, pos, start);
            String body = resolve(s.substring(start + 2, end), vt);
            String value = resolveUsage(body, vt);
            out.append(value == null ? "${" + body + "}" : value);
            pos = end + 1;
        }
        out.append(s.substring(pos));
        return out.toString();
    }

    /** Index of the '}' that closes a "${" whose body starts at from, or -1. */
    private static int closing(String s, int from) {
        int depth = 0;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}') {
                if (depth == 0) {
                    return i;
                }
                depth--;
            }
        }
        return -1;
    }

    private String resolveUsage(String body, VarTracker vt) throws VarException {
        String name = body.trim();
        String[] args = new String[0];
        int paren = name.indexOf('(');
        if (paren != -1) {
            if (!name.endsWith(")")) {
                return null;
            }
            String argText = name.substring(paren + 1, name.length() - 1);
            name = name.substring(0, paren).trim();
            if (argText.trim().length() > 0) {
                args = StringUtils.split(argText, ',');
                for (int i = 0; i < args.length; i++) {
                    args[i] = args[i].trim();
                }
            }
        }
        AbstractVar var = vars.get(name);
        if (var == null) {
            return null;
        }
        vt.enter(name, args, body);
        try {
            return resolve(var.resolve(name, args, vt), vt);
        } finally {
            vt.leave();
        }
    }
}
