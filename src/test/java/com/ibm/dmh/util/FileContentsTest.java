/*
 * Fills a template with placeholders from three variable maps and a resolver, evaluates its math
 * and case commands, then saves it to a nested path and reads it back.
 */
package com.ibm.dmh.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.dmh.cfgmgr.vars.MathIntVar;
import com.ibm.dmh.cfgmgr.vars.VarResolver;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileContentsTest {

    @Test
    void insertVarsAndCommands(@TempDir Path dir) throws Exception {
        FileContents fc = new FileContents();
        fc.setContents(new StringBuffer("<T desc='${L.title}' s='${C.User.s}' n='${n}' m='${MI(${n}*2)}' "
            + "c='${math(${n}+1)}' k='${case(${n}==3 := 1, 0)}' u='${L.none}'/>"));
        Map<String, String> l = new HashMap<String, String>();
        l.put("title", "A & B");
        Map<String, String> c = new HashMap<String, String>();
        c.put("User.s", "<x>");
        Map<String, String> v = new HashMap<String, String>();
        v.put("n", "3");
        // The "L" map is inserted with the fourth flag true and comes back as "A &amp; B", while
        // "<x>" from the "C" map stays raw, so that flag turns on XML escaping.
        fc.insertVars("L", l, true, true);
        fc.insertVars("C", c, true, false);
        // An empty prefix matches bare names such as ${n}; with 3 in place, MI, math and case
        // compute 6, 4 and 1.
        fc.insertVars("", v, true, false);
        VarResolver vr = new VarResolver();
        vr.addVar("MI", new MathIntVar(), null);
        fc.insertVars(vr);
        fc.evaluateCommands();
        // The out folder does not exist yet, and saving there still succeeds.
        String path = dir.resolve("out/T.xml").toString();
        fc.saveFile(path, "UTF-8");
        FileContents read = new FileContents();
        read.readFile(path, "UTF-8");
        assertEquals("<T desc='A &amp; B' s='<x>' n='3' m='6' c='4' k='1' u='${L.none}'/>", read.getContents());
        // ${L.none} stays as written because the map has no such key. Inserting again with the
        // third flag false throws.
        assertThrows(IllegalArgumentException.class, () -> read.insertVars("L", l, false, true));
    }
}
