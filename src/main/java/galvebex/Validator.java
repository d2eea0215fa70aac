/*
 * Binds the shared validator base to the d406t declaration and offers a command-line run that
 * validates one XML file. The constructor passes the name and version table to the base's
 * initialize. main starts logging first, then builds the validator, parses the file and reports
 * the result code.
 */
package galvebex;

import dec.LogTrace;
import dec.ValidatorRoot;

public class Validator extends ValidatorRoot {
   public static final String DECLARATION_name = "d406t";

   private static String[] _dateVersionTable = { "2019-01 J2.0.22 0 0 2023-05-25" };

   public Validator() {
      super();
      super.initialize(DECLARATION_name, _dateVersionTable);
   }

   public static void main(String[] args) {
      LogTrace.init("validator.log", "validatorTrace.log", 1, 0, true);
      Validator vld = new Validator();

      String testFile = "e:/tmp/D406_2022_L2_TESTE.XML";
      // Uses the first argument when it is present and non-null, otherwise the fixed test path.
      String file = args != null && args.length != 0 && args[0] != null ? args[0] : testFile;
      System.out.println("Validare fisier " + file);

      int result = vld.parseDocument(file, file + "-msg.txt", 2020, 12, "L");

      // Zero means no errors; any other code points to the messages file written beside the input.
      if (result == 0) {
         System.out.println("Validare fara erori. Cod eroare:" + result);
      } else {
         System.out.println("Validare cu erori. Cod eroare:" + result + ". Verificati erorile in fisierul " + file + "-msg.txt");
      }
      vld.getInfo();
   }

}
