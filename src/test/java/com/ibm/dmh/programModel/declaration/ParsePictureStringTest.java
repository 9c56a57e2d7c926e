/*
 * attributes() runs ImpGetDeaAttributeFromParseTree on one picture string and returns the
 * attribute text it yields: data type, logical length and scale. runMain captures what a parser's
 * static main prints. The COBOL and PL/I parsers are each checked on single pictures and on their
 * main's output.
 */
package com.ibm.dmh.programModel.declaration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement.DeclarationType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ParsePictureStringTest {

    static String attributes(ParsePictureString parser, String picture) {
        return parser.ImpGetDeaAttributeFromParseTree(5, DeclarationType.PICTURE, picture).toString();
    }

    /**
     * Standard output is restored in finally, so a main that throws does not leave later tests
     * printing into this buffer.
     */
    static String runMain(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void cobolPictures() {
        ParsePictureStringCobol cobol = new ParsePictureStringCobol(false);
        // Five digits plus two after V give length 7 and scale 2; S and V add no length.
        assertEquals("dataTypeCd(NUMB) logicalLength(0007) scale(02)", attributes(cobol, "S9(5)V99"));
        // ZZZ9 and 99 are six digit positions; the comma, the point and CR are not counted.
        assertEquals("dataTypeCd(NUMB) logicalLength(0006) scale(02)", attributes(cobol, "Z,ZZ9.99CR"));
        // the B of DB is no blank insertion
        assertEquals("dataTypeCd(NUMB) logicalLength(0006) scale(02)", attributes(cobol, "Z,ZZ9.99DB"));
        // Nine X positions plus two B insertions give 11.
        assertEquals("dataTypeCd(CHAR) logicalLength(0011) scale(00)", attributes(cobol, "X(3)BX(3)BX(3)"));
        // with DECIMAL-POINT IS COMMA the comma marks the scale
        assertEquals("dataTypeCd(NUMB) logicalLength(0006) scale(02)", attributes(new ParsePictureStringCobol(true), "Z.ZZ9,99"));

        String printed = runMain(() -> ParsePictureStringCobol.main(new String[0]));
        assertTrue(printed.contains("picture:        S999V99 dataTypeCd(NUMB) logicalLength(0005) scale(02)"), printed);
    }

    @Test
    void pliPictures() {
        ParsePictureStringPli pli = new ParsePictureStringPli();
        // The PL/I pictures are passed with their quotes: 99V9 gives three digits, one of them
        // after V.
        assertEquals("dataTypeCd(NUMB) logicalLength(0003) scale(01)", attributes(pli, "'99V9'"));
        // Four characters give length 3: the $ run counts one position fewer than its length.
        assertEquals("dataTypeCd(NUMB) logicalLength(0003) scale(00)", attributes(pli, "'$$$9'"));
        assertEquals("dataTypeCd(CHAR) logicalLength(0003) scale(00)", attributes(pli, "'AAA'"));
        // the character after CR or DB is read
        assertEquals("dataTypeCd(NUMB) logicalLength(0002) scale(00)", attributes(pli, "'ZCR9'"));
        // Z and 9 give 2; DB is not counted.
        assertEquals("dataTypeCd(NUMB) logicalLength(0002) scale(00)", attributes(pli, "'ZDB9'"));

        String printed = runMain(() -> ParsePictureStringPli.main(new String[0]));
        assertTrue(printed.contains("picture:             V9 dataTypeCd(NUMB) logicalLength(0001) scale(01)"), printed);
        // The (2) repeat factor before 9 gives length 2.
        assertTrue(printed.contains("picture:           (2)9 dataTypeCd(NUMB) logicalLength(0002) scale(00)"), printed);
    }
}
