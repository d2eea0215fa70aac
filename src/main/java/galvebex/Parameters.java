/*
 * Holds shared validation lookup data as public fields: code constants for tax accounting bases,
 * string arrays of nomenclature values, and maps. It has no methods, so its array fields stay null
 * until assigned, while both maps start empty with each instance.
 */
package galvebex;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public abstract class Parameters {
	/**
	 * Nine distinct code strings for tax accounting bases; being distinct, they can act as keys
	 * without clashing.
	 */
	public static final String TAX_ACCOUNTING_BASIS_A = "A";
	public static final String TAX_ACCOUNTING_BASIS_I = "I";
	public static final String TAX_ACCOUNTING_BASIS_IFRS = "IFRS";
	public static final String TAX_ACCOUNTING_BASIS_BANK = "BANK";
	public static final String TAX_ACCOUNTING_BASIS_INS = "INSURANCE";
	public static final String TAX_ACCOUNTING_BASIS_N39 = "NORMA39";
	public static final String TAX_ACCOUNTING_BASIS_IFN = "IFN";
	public static final String TAX_ACCOUNTING_BASIS_N36 = "NORMA36";
	public static final String TAX_ACCOUNTING_BASIS_NORMA14 = "NORMA14";
	/**
	 * Plain instance counter that defaults to 0 until something assigns it.
	 */
	public int _indexOfPair;
	/**
	 * Takes Validator's compile-time constant, so both classes share the same declaration name,
	 * "d406t".
	 */
	public static final String DECLARATION_name = Validator.DECLARATION_name;

	/**
	 * @Fields _ISO3166_2 : ISO 3166-1 country list
	 */
	public String[] _ISO3166_2;

	public String[] _AddressTypeList;

	public String[] _EnumAnafList;

	public String[] _RON;

	public String[] _taxAccountingBasis;
	public String[] _taxCode;
	public String[] _ISO4217;
	public String[] _UM;
	public String[] _stoc;
	public String[] _gsid;
	public String[] _NC8_2022_TARIC3;
	public String[] _SAFcodeType;
	public String[] _mecPlati;
	public String[] _mPlati;
	/**
	 * Unlike the arrays, this map is created with each instance, so a lookup before filling
	 * returns null rather than throwing.
	 */
	public Map<String, String> payMap = new HashMap<String, String>();

	public String[] _imobilizari;
	public String[] _taxImp;
	public String[] _regFisc;
	public String[] _tipDeclaratie;
	public String[] _accountType;
	public String[] _selfBillingIndicatorList;
	public String[] _ISO_3166_2_RO;
	public String[] _nom_Tipuri_facturi;

	/**
	 * Nine account-plan arrays follow, matching in count the nine accounting basis constants
	 * above.
	 */
	public String[] _plan_conturi_bal_soc_com;

	public String[] _plan_conturi_invoice_I;

	public String[] _plan_conturi_banci;

	public String[] _plan_conturi_soc_asigurari;

	public String[] _plan_conturi_ifrs;

	public String[] _plan_conturi_n39;

	public String[] _plan_conturi_ifn;

	public String[] _plan_conturi_n36;

	public String[] _plan_conturi_norma14;

	/**
	 * taxAccountingBasisNomenMap : nomenclatorul de conturi pentru fiecare baza
	 * contabila de impozitare
	 */
	public Map<String, String[]> taxAccountingBasisNomenMap = new HashMap<String, String[]>();
	/**
	 * ResourceBundle.getString throws MissingResourceException for an absent key, and this field
	 * is null until assigned.
	 */
	public ResourceBundle IBANFormat;




}
