/*
 * Runs an XSLT transformation from the command line with Saxon's factory: main takes input,
 * stylesheet and output paths relative to the working directory, and convert compiles the
 * stylesheet, applies it to the input and writes indented output to a file.
 */
package xslt;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

public class Translate {
	public static void main(String [] args)
	{
		// At least three arguments are required; fewer throw ArrayIndexOutOfBoundsException before
		// any file is read.
		String xml = args[0];
		String xsl = args[1];
		String json = args[2];
		
		try {
			convert("./" + xml, "./" + xsl, "./" + json);
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	}

	public static void convert(String inputFile, String xsl, String outputfile) throws TransformerException
	{
		
		Source input      = new StreamSource(inputFile);
		Source stylesheet  = new StreamSource(xsl);
		Result output     = new StreamResult(new File(outputfile));
		TransformerFactory factory  = new TransformerFactoryImpl();
		Transformer transformer  = factory.newTransformer(stylesheet);
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		
		transformer.transform(input, output);
	}
}
