/*
 * Holds the figures shown in an address-change prompt: the order and modification ids, the old and
 * new addresses, the remaining distance before and after the change, and the rider's income
 * increase. It is an immutable value type whose equals, hashCode and toString all cover the same
 * seven fields, so two prompts are equal only when every field matches.
 */
package app.delivery;

/** 地址修改后的导航提示数据。 */
public final class AddressModificationPrompt {
    public final String orderNo;
    public final String modificationId;
    public final String fromAddress;
    public final String toAddress;
    public final int originalRemainingDistanceM;
    public final int remainingDistanceM;
    public final int riderIncomeIncreaseCents;

    public AddressModificationPrompt(
            String orderNo,
            String modificationId,
            String fromAddress,
            String toAddress,
            int originalRemainingDistanceM,
            int remainingDistanceM,
            int riderIncomeIncreaseCents
    ) {
        this.orderNo = orderNo;
        this.modificationId = modificationId;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.originalRemainingDistanceM = originalRemainingDistanceM;
        this.remainingDistanceM = remainingDistanceM;
        this.riderIncomeIncreaseCents = riderIncomeIncreaseCents;
    }

    @Override
    public final boolean equals(final Object rhs) {
        if (this == rhs) return true;
        if (!(rhs instanceof AddressModificationPrompt)) return false;
        final AddressModificationPrompt r = (AddressModificationPrompt) rhs;
        // String fields are compared by calling equals on this object's values, so a null orderNo,
        // modificationId, fromAddress or toAddress here throws NullPointerException; the
        // constructor does not reject null.
        return orderNo.equals(r.orderNo)
                && modificationId.equals(r.modificationId)
                && fromAddress.equals(r.fromAddress)
                && toAddress.equals(r.toAddress)
                && originalRemainingDistanceM == r.originalRemainingDistanceM
                && remainingDistanceM == r.remainingDistanceM
                && riderIncomeIncreaseCents == r.riderIncomeIncreaseCents;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with the factor 31, so equal prompts hash
        // equally; if the four string hashes are 0 and the ints are 1, 2, 3, the result goes 1,
        // then 33, then 1026.
        int result = orderNo.hashCode();
        result = (31 * result) + modificationId.hashCode();
        result = (31 * result) + fromAddress.hashCode();
        result = (31 * result) + toAddress.hashCode();
        result = (31 * result) + Integer.hashCode(originalRemainingDistanceM);
        result = (31 * result) + Integer.hashCode(remainingDistanceM);
        result = (31 * result) + Integer.hashCode(riderIncomeIncreaseCents);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is AddressModificationNavigationPrompt rather than the class name,
        // which matters when searching logs.
        return "AddressModificationNavigationPrompt(orderNo=" + orderNo
                + ", modificationId=" + modificationId
                + ", fromAddress=" + fromAddress
                + ", toAddress=" + toAddress
                + ", originalRemainingDistanceM=" + originalRemainingDistanceM
                + ", remainingDistanceM=" + remainingDistanceM
                + ", riderIncomeIncreaseCents=" + riderIncomeIncreaseCents + ")";
    }
}
