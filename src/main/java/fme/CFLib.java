/*
 * Shared validator instances; each CFType keeps its last result in a field, so every user of one
 * instance shares that state.
 */
package fme;

/** Validadores partilhados pelos campos e colunas. */
class CFLib {
	static final CFType VLD_NUM = new CFType(-1, Double.MAX_VALUE);
	static final CFType VLD_NUM_0 = new CFType(0, Double.MAX_VALUE);
	static final CFType VLD_VALOR_0 = new CFType(2, Double.MAX_VALUE);
	static final CFType VLD_PERC = new CFType(2, 100);
	static final CFType VLD_DATA = new CFType_Data();
}
