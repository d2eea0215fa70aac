/*
 * Exercises the whole path from galvebex.Validator down to the structure checks, using sample XML
 * resources. Each test copies a sample, edits it by plain text replacement and validates it inside
 * a temporary folder. One helper, messages, calls parseDocument directly and compares its return
 * value with the expected message count. Another, main, runs the command-line entry point with
 * standard output captured. The cases cover type selection, each kind of structure message, and
 * the single message given for an unreadable file, for malformed XML and for a period before every
 * version.
 */
package galvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidatorTest {
    /**
     * TemporaryFolder gives each test a fresh root and deletes it afterwards, so the copies and
     * their -msg.txt files never outlive the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Copies a sample into the temporary folder, with target replaced by replacement. */
    private File sample(String name, String target, String replacement) throws IOException {
        // The copy keeps the resource's name, so a second call for the same sample overwrites the
        // earlier copy; REPLACE_EXISTING is what allows this.
        File file = new File(tmp.getRoot(), name);
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // Fails early when the target is absent, so a changed sample cannot pass unedited. An
        // empty target always matches and replace("", "") leaves the text as it was, which is how
        // callers ask for a plain copy.
        assertTrue(target, text.contains(target));
        // replace edits every occurrence, so a target that appears twice is changed twice and can
        // produce more findings than the case expects.
        Files.write(file.toPath(), text.replace(target, replacement).getBytes("UTF-8"));
        return file;
    }

    /** Validates file as main does, for the given type and year, and returns the messages. */
    private String messages(File file, String type, int year, int expectedCount) throws IOException {
        // The month is always 12, so year 2020 asks for the version in force at period 2020-12.
        // The messages land next to the input, at its path plus -msg.txt.
        int result = new Validator().parseDocument(file.getPath(), file.getPath() + "-msg.txt", year, 12, type);
        String messages = new String(Files.readAllBytes(new File(file.getPath() + "-msg.txt").toPath()), "UTF-8");
        // The messages text is the assertion message, so a wrong count shows which findings were
        // produced.
        assertEquals(messages, expectedCount, result);
        return messages;
    }

    /** Runs main with args and returns what it printed. */
    private String main(String[] args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Autoflush makes sure everything main prints has reached the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            Validator.main(args);
        } finally {
            // Restored in finally, so a main that throws does not leave later tests printing into
            // the buffer.
            System.setOut(stdout);
        }
        return out.toString();
    }

    @Test
    public void mainValidatesTheLSampleWithoutErrors() throws IOException {
        File file = sample("d406t-L.xml", "", "");
        String out = main(new String[]{file.getPath()});
        assertTrue(out, out.contains("Validare fara erori. Cod eroare:0"));
        assertTrue(out, out.contains("2019-01 J2.0.22 0 0 2023-05-25"));
        assertEquals("", new String(Files.readAllBytes(new File(file.getPath() + "-msg.txt").toPath()), "UTF-8"));
    }

    @Test
    public void mainWithoutArgumentsValidatesTheBuiltInPath() {
        // With a null argument array, main falls back to a built-in path; the test checks only
        // that main announces that path, not any outcome.
        String out = main(null);
        assertTrue(out, out.contains("Validare fisier e:/tmp/D406_2022_L2_TESTE.XML"));
    }

    @Test
    public void typeATakesTheAssetsTable() throws IOException {
        messages(sample("d406t-A.xml", "", ""), "A", 2020, 0);
        // The same L sample that passes as type L gives 15 messages when checked as type A. Some
        // report elements that Assets requires as missing, others report elements such as Invoice
        // as not permitted.
        String messages = messages(sample("d406t-L.xml", "", ""), "A", 2020, 15);
        assertTrue(messages, messages.contains("Asset: Element obligatoriu lipsa in Assets"));
        assertTrue(messages, messages.contains("Invoice: Element nepermis in aceasta declaratie"));
    }

    @Test
    public void eachStructureRuleIsReportedWithTheElementName() throws IOException {
        // Each row holds the target text, its replacement and the expected message. The rows
        // cover, in order: a deleted mandatory element, a forbidden element, one occurrence too
        // many, two elements swapped out of order, an unknown name, and both members of a choice.
        String[][] cases = {
            {"<nsSAFT:InvoiceDate>2020-12-10</nsSAFT:InvoiceDate>", "", "InvoiceDate: Element obligatoriu lipsa in Invoice"},
            {"<nsSAFT:Assets/>", "<nsSAFT:Assets><nsSAFT:Asset/></nsSAFT:Assets>", "Asset: Element nepermis in aceasta declaratie"},
            {"<nsSAFT:SegmentIndex>1</nsSAFT:SegmentIndex>", "<nsSAFT:SegmentIndex>1</nsSAFT:SegmentIndex><nsSAFT:SegmentIndex>2</nsSAFT:SegmentIndex>",
                "SegmentIndex: Element repetat de prea multe ori in Header"},
            {"<nsSAFT:Quantity>2</nsSAFT:Quantity>\n          <nsSAFT:UnitPrice>100</nsSAFT:UnitPrice>",
                "<nsSAFT:UnitPrice>100</nsSAFT:UnitPrice><nsSAFT:Quantity>2</nsSAFT:Quantity>", "Quantity: Element in afara ordinii in InvoiceLine"},
            {"<nsSAFT:Telephone>", "<nsSAFT:Color>rosu</nsSAFT:Color><nsSAFT:Telephone>", "Color: Element necunoscut in Contact"},
            {"</nsSAFT:IBANNumber>", "</nsSAFT:IBANNumber><nsSAFT:BankAccountNumber>1</nsSAFT:BankAccountNumber>",
                "BankAccountNumber: Element nepermis impreuna cu IBANNumber"},
        };
        for (String[] rule : cases) {
            // Every row recopies the sample over the last edited copy, so edits never add up. Each
            // edit must give exactly one message.
            String messages = messages(sample("d406t-L.xml", rule[0], rule[1]), "L", 2020, 1);
            assertTrue(messages, messages.contains(rule[2]));
        }
    }

    @Test
    public void unreadableInputEndsInAMessage() throws IOException {
        // lipsa.xml is never created, so reading fails. A message file is still written, and it
        // holds one message.
        assertTrue(messages(new File(tmp.getRoot(), "lipsa.xml"), "L", 2020, 1).contains("Fisierul nu poate fi citit"));
        // Removing the closing root tag leaves malformed XML, which must be reported as one
        // message.
        assertTrue(messages(sample("d406t-L.xml", "</nsSAFT:AuditFile>", ""), "L", 2020, 1).contains("Fisier XML invalid"));
        // Year 2018 with month 12 gives period 2018-12, which the expected message names as coming
        // before any version.
        assertTrue(messages(sample("d406t-L.xml", "", ""), "L", 2018, 1).contains("Perioada 2018-12"));
    }
}
