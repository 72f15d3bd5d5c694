/*
 * Tests Translate: the first writes an XML input and an XSLT 3.0 stylesheet under target/t, runs
 * the command, and checks the JSON it writes; the second checks that a missing stylesheet makes
 * convert throw while main still returns.
 */
package xslt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.transform.TransformerException;

import org.junit.Test;

public class TranslateTest {
	@Test
	public void commandWritesJsonComputedFromInput() throws Exception {
		Files.createDirectories(Path.of("target/t"));
		Files.writeString(Path.of("target/t/in.xml"), "<r><item>a</item><item>b</item></r>");
		Files.writeString(Path.of("target/t/s.xsl"), "<xsl:stylesheet version='3.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:output method='json'/><xsl:template match='/'>"
				+ "<xsl:sequence select=\"map{'items': array{//item/string()}}\"/></xsl:template></xsl:stylesheet>");
		// Removing old output ensures the assertion reads only the file this run writes.
		Files.deleteIfExists(Path.of("target/t/out.json"));
		Translate.main(new String[] {"target/t/in.xml", "target/t/s.xsl", "target/t/out.json"});
		// Whitespace is stripped so any indentation in the JSON output does not affect the
		// comparison.
		assertEquals("{\"items\":[\"a\",\"b\"]}", Files.readString(Path.of("target/t/out.json")).replaceAll("\\s", ""));
	}

	@Test
	public void missingStylesheetThrowsAndCommandCatchesIt() {
		// This call must return normally for the test to pass.
		Translate.main(new String[] {"pom.xml", "missing.xsl", "target/x.json"});
		assertThrows(TransformerException.class, () -> Translate.convert("pom.xml", "missing.xsl", "target/x.json"));
	}
}
