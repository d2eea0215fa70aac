/*
 * Supplies the version-0 validator with its two pieces of data: one list of element names, and for
 * each declaration type, which of the two inherited structure tables to walk. The array order is
 * tied to the tag ids used in both tables, so entries must not be reordered, and a new entry must
 * sit at the index its id takes. The same name may appear at more than one index, as Supplier,
 * Settlement and DocumentTotals do, because an index stands for one id, not for one name. Only the
 * table changes with the type; the names stay the same.
 */
package galvebex.v0;

import dec.DECTagStruct;

/**
 * Validator of version 0 of the d406t declaration, created by galvebex.Validator for the periods
 * that version 0 covers. Type A, the assets declaration, is checked against
 * _nodeStructModalImplicitColV, the only table that requires Assets and AssetTransactions; every
 * other type against _nodeStructModalImplicitColW.
 */
public class Validator extends ValidatorExtension2Impl {
    /** Element name of each tag id (tagId & 0x3FFF) in the two tables. */
    private static final String[] _tagNames = new String[]{
            "AuditFile", "Header", "AuditFileVersion", "AuditFileCountry", "AuditFileRegion",
            "AuditFileDateCreated", "SoftwareCompanyName", "SoftwareID", "SoftwareVersion", "Company",
            "RegistrationNumber", "Name", "Address", "StreetName", "Number", "AdditionalAddressDetail",
            "Building", "City", "PostalCode", "Region", "Country", "AddressType", "Contact", "ContactPerson",
            "Title", "FirstName", "Initials", "LastNamePrefix", "LastName", "BirthName", "Salutation",
            "OtherTitles", "Telephone", "Fax", "Email", "Website", "TaxRegistration", "TaxRegistrationNumber",
            "TaxType", "TaxNumber", "TaxAuthority", "TaxVerificationDate", "BankAccount", "IBANNumber",
            "BankAccountNumber", "BankAccountName", "SortCode", "DefaultCurrencyCode", "SelectionCriteria",
            "TaxReportingJurisdiction", "CompanyEntity", "SelectionStartDate", "SelectionEndDate",
            "PeriodStart", "PeriodStartYear", "PeriodEnd", "PeriodEndYear", "DocumentType", "OtherCriteria",
            "HeaderComment", "SegmentIndex", "TotalSegmentsInsequence", "TaxAccountingBasis", "TaxEntity",
            "MasterFiles", "GeneralLedgerAccounts", "Account", "AccountID", "AccountDescription",
            "StandardAccountID", "GroupingCategory", "GroupingCode", "AccountType", "AccountCreationDate",
            "OpeningDebitBalance", "OpeningCreditBalance", "ClosingDebitBalance", "ClosingCreditBalance",
            "Taxonomies", "Taxonomy", "TaxonomyCode", "TaxonomyElement", "TaxonomyID", "TaxonomyDescription",
            "TaxonomyClassification", "Customers", "Customer", "CompanyStructure", "CustomerID",
            "SelfBillingIndicator", "Suppliers", "Supplier", "SupplierID", "TaxTable", "TaxTableEntry",
            "Description", "TaxCodeDetails", "TaxCode", "EffectiveDate", "ExpirationDate", "TaxPercentage",
            "FlatTaxRate", "Amount", "CurrencyCode", "CurrencyAmount", "ExchangeRate", "BaseRate", "UOMTable",
            "UOMTableEntry", "UnitOfMeasure", "AnalysisTypeTable", "AnalysisTypeTableEntry", "AnalysisType",
            "AnalysisTypeDescription", "AnalysisID", "AnalysisIDDescription", "MovementTypeTable",
            "MovementTypeTableEntry", "MovementType", "Products", "Product", "ProductCode", "GoodsServicesID",
            "ProductGroup", "ProductCommodityCode", "ProductNumberCode", "ValuationMethod", "UOMBase",
            "UOMStandard", "UOMToUOMBaseConversionFactor", "Tax", "PhysicalStock", "PhysicalStockEntry",
            "WarehouseID", "LocationID", "StockAccountNo", "ProductType", "ProductStatus",
            "StockAccountCommodityCode", "OwnerID", "UOMPhysicalStock", "UnitPrice", "OpeningStockQuantity",
            "OpeningStockValue", "ClosingStockQuantity", "ClosingStockValue", "StockCharacteristics",
            "StockCharacteristic", "StockCharacteristicValue", "Owners", "Owner", "Assets", "Asset",
            "AssetID", "Supplier", "SupplierName", "PostalAddress", "PurchaseOrderDate", "DateOfAcquisition",
            "StartUpDate", "Valuations", "Valuation", "AssetValuationType", "ValuationClass",
            "AcquisitionAndProductionCostsBegin", "AcquisitionAndProductionCostsEnd", "InvestmentSupport",
            "AssetLifeYear", "AssetLifeMonth", "AssetAddition", "Transfers", "AssetDisposal",
            "BookValueBegin", "DepreciationMethod", "DepreciationPercentage", "DepreciationForPeriod",
            "AppreciationForPeriod", "ExtraordinaryDepreciationsForPeriod",
            "ExtraordinaryDepreciationForPeriod", "ExtraordinaryDepreciationMethod",
            "ExtraordinaryDepreciationAmountForPeriod", "AccumulatedDepreciation", "BookValueEnd",
            "GeneralLedgerEntries", "NumberOfEntries", "TotalDebit", "TotalCredit", "Journal", "JournalID",
            "Type", "Transaction", "TransactionID", "Period", "PeriodYear", "TransactionDate", "SourceID",
            "TransactionType", "BatchID", "SystemEntryDate", "GLPostingDate", "SystemID", "TransactionLine",
            "RecordID", "Analysis", "AnalysisAmount", "ValueDate", "SourceDocumentID", "DebitAmount",
            "CreditAmount", "TaxInformation", "TaxBase", "TaxBaseDescription", "TaxAmount",
            "TaxExemptionReason", "TaxDeclarationPeriod", "SourceDocuments", "SalesInvoices", "Invoice",
            "InvoiceNo", "CustomerInfo", "BillingAddress", "SupplierInfo", "BranchStoreNumber", "InvoiceDate",
            "InvoiceType", "ShipTo", "DeliveryID", "DeliveryDate", "UCR", "ShipFrom", "PaymentTerms",
            "ReceiptNumbers", "InvoiceLine", "LineNumber", "OrderReferences", "OriginatingON", "OrderDate",
            "ProductDescription", "Delivery", "MovementReference", "DeliveryPeriod", "FromDate", "ToDate",
            "Quantity", "InvoiceUOM", "TaxPointDate", "References", "CreditNote", "Reference", "Reason",
            "InvoiceLineAmount", "DebitCreditIndicator", "ShippingCostsAmount", "Settlement",
            "SettlementDiscount", "SettlementAmount", "SettlementDate", "PaymentMechanism", "DocumentTotals",
            "TaxInformationTotals", "ShippingCostsAmountTotal", "NetTotal", "GrossTotal", "PurchaseInvoices",
            "Payments", "Payment", "PaymentRefNo", "PaymentMethod", "PaymentLine", "PaymentLineAmount",
            "Settlement", "DocumentTotals", "MovementOfGoods", "NumberOfMovementLines",
            "TotalQuantityReceived", "TotalQuantityIssued", "StockMovement", "MovementDate",
            "MovementPostingDate", "MovementTime", "DocumentReference", "DocumentNumber", "DocumentLine",
            "Line", "UOMToUOMBaseConversionFactor", "BookValue", "MovementSubType", "MovementComments",
            "AssetTransactions", "NumberOfAssetTransactions", "AssetTransaction", "AssetTransactionID",
            "AssetTransactionType", "AssetTransactionDate", "AssetTransactionValuations",
            "AssetTransactionValuation", "AcquisitionAndProductionCostsOnTransaction",
            "BookValueOnTransaction", "AssetTransactionAmount"};

    /**
     * Returns the one static array that every instance shares, not a copy, so a caller that writes
     * into it changes the names for all validators in the process.
     */
    @Override
    protected String[] getTagNames() {
        return _tagNames;
    }

    /**
     * The type decides only which table is used, and both tables take their names from the single
     * _tagNames list, so ids in either table must index into that one array.
     */
    @Override
    protected DECTagStruct[] getTagStruct(String declarationType) {
        // The literal comes first, so a null type does not throw and falls to column W like any
        // other value. The match is exact and case-sensitive, so "a" or " A" also gets column W.
        // For example, "A" selects _nodeStructModalImplicitColV, while "L" selects
        // _nodeStructModalImplicitColW.
        return "A".equals(declarationType) ? _nodeStructModalImplicitColV : _nodeStructModalImplicitColW;
    }
}
