package dashboard.ui

/** A tap on a report row, with the report's uuid. */
typealias ReportClickHandler = (String) -> Unit

/** A tap on the example report card, with the example's link. */
typealias ReportExampleClickHandler = (String) -> Unit

/** A tap on the sale card. */
typealias SaleClickHandler = () -> Unit
