/*
 * Stand-in for the declaration validation framework's ValidatorRoot, written from its caller
 * galvebex.Validator; the framework itself cannot be had.
 */
package dec;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a declaration's validator. It picks the version that applies to a period and hands the
 * file to that version's validator, the class of the same simple name in the version package
 * (galvebex.Validator gives galvebex.v0.Validator for version package 0).
 */
public abstract class ValidatorRoot {
    private String _declarationName;
    private String[] _dateVersionTable;

    /**
     * Keeps the declaration name and its date-version table. A row reads: the period it applies
     * from (yyyy-MM), the version's name, the number of its version package, a second number and
     * a date.
     */
    protected void initialize(String declarationName, String[] dateVersionTable) {
        _declarationName = declarationName;
        _dateVersionTable = dateVersionTable;
    }

    /**
     * Validates file against the version in force for year and month and the table of the given
     * declaration type, writes every message to msgFile, one a line, and returns how many there
     * are: 0 means no errors.
     */
    public int parseDocument(String file, String msgFile, int year, int month, String type) {
        List<String> messages = new ArrayList<String>();
        String period = String.format("%04d-%02d", year, month);
        String[] version = null;
        for (String row : _dateVersionTable) {
            if (row.substring(0, 7).compareTo(period) <= 0) {
                version = row.split(" ");
            }
        }
        if (version == null) {
            messages.add("Perioada " + period + " este anterioara oricarei versiuni a declaratiei " + _declarationName);
        } else {
            String className = getClass().getPackage().getName() + ".v" + version[2] + "." + getClass().getSimpleName();
            try {
                DECValidatorRoot validator = (DECValidatorRoot) Class.forName(className).getDeclaredConstructor().newInstance();
                messages = validator.validate(file, type);
            } catch (ReflectiveOperationException e) {
                messages.add("Validatorul " + className + " nu poate fi creat: " + e);
            }
        }
        try (PrintWriter out = new PrintWriter(msgFile, "UTF-8")) {
            for (String message : messages) {
                out.println(message);
            }
        } catch (IOException e) {
            System.err.println("Fisierul de mesaje " + msgFile + " nu poate fi scris: " + e.getMessage());
            for (String message : messages) {
                System.err.println(message);
            }
        }
        LogTrace.log(_declarationName + " " + file + ": " + messages.size() + " erori");
        return messages.size();
    }

    /**
     * Prints the declaration name and each row of its date-version table to standard output.
     */
    public void getInfo() {
        System.out.println("Declaratia " + _declarationName + ", versiuni:");
        for (String row : _dateVersionTable) {
            System.out.println("   " + row);
        }
    }
}
