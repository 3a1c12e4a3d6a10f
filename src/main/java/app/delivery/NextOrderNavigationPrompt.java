/*
 * A value object with all-final fields that describes a pending next order offered during
 * navigation; CancelCountdownTask matches its orderNo against the activity. equals, hashCode and
 * toString cover all ten fields in the same order, so two prompts built from the same data are
 * interchangeable as map keys.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

public final class NextOrderNavigationPrompt {
	/** 待接订单号。 */
	public final String orderNo;
	/** 待接订单取货地址。 */
	public final String pickupAddress;
	/** 待接订单送货地址。 */
	public final String deliveryAddress;
	/** 待接订单物品类型。 */
	public final String goodsType;

	/** 待接订单重量。 */
	public final double weight;

	/** 待接订单备注。 */
	public final String remarks;

	/** 待接订单金额（分）。 */
	public final int amountCents;

	/** 从当前终点到待接订单取货点的距离（米）。 */
	public final int destinationToPickupM;
	/**
	 * Boxed so it can be null; equals treats two nulls as equal, and hashCode maps null to 0.
	 */
	public final Integer deliveryDistanceM;


	/** 免费取消重派的截止 Unix 时间戳（毫秒）。 */
	public final Long freeReassignDeadlineEpochMs;

	public NextOrderNavigationPrompt(
		String orderNo,
		String pickupAddress,
		String deliveryAddress,
		String goodsType,
        double weight,
        String remarks,
		int amountCents,
		int destinationToPickupM,
		Integer deliveryDistanceM,
		Long freeReassignDeadlineEpochMs
	) {
		this.orderNo = orderNo;
		this.pickupAddress = pickupAddress;
		this.deliveryAddress = deliveryAddress;
		this.goodsType = goodsType;
		this.weight = weight;
        this.remarks = remarks;
		this.amountCents = amountCents;

		this.destinationToPickupM = destinationToPickupM;

		this.deliveryDistanceM = deliveryDistanceM;
		this.freeReassignDeadlineEpochMs = freeReassignDeadlineEpochMs;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NextOrderNavigationPrompt)) {
			return false;
		}
		NextOrderNavigationPrompt that = (NextOrderNavigationPrompt) other;
		// The string fields are compared by calling equals on this prompt's own values, so they
		// must be non-null here; the two boxed fields use a null-tolerant comparison. weight uses
		// Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
		return orderNo.equals(that.orderNo) &&
            pickupAddress.equals(that.pickupAddress) &&
			deliveryAddress.equals(that.deliveryAddress) &&
			goodsType.equals(that.goodsType) &&
			Double.compare(weight, that.weight) == 0 &&
            remarks.equals(that.remarks) &&
			amountCents == that.amountCents &&
			destinationToPickupM == that.destinationToPickupM &&
			Intrinsics.areEqual(deliveryDistanceM, that.deliveryDistanceM) &&
			Intrinsics.areEqual(freeReassignDeadlineEpochMs, that.freeReassignDeadlineEpochMs);
	}

	@Override
	public final int hashCode() {
		// Uses the standard 31-multiplier fold over the same fields, in the same order, as equals.
		// Int fields are added directly, and null boxed fields contribute 0.
		int result = orderNo.hashCode();
		result = 31 * result + pickupAddress.hashCode();
		result = 31 * result + deliveryAddress.hashCode();
		result = 31 * result + goodsType.hashCode();
		// Double.hashCode agrees with the Double.compare used in equals, so 0.0 and -0.0 hash
		// apart just as they compare unequal.
		result = 31 * result + Double.hashCode(weight);
		result = 31 * result + remarks.hashCode();
		result = 31 * result + amountCents;
		result = 31 * result + destinationToPickupM;
		result = 31 * result + (deliveryDistanceM == null ? 0 : deliveryDistanceM.hashCode());
		result = 31 * result + (freeReassignDeadlineEpochMs == null ? 0 : freeReassignDeadlineEpochMs.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Prints every field, with boxed nulls shown as "null".
		return "NextOrderNavigationPrompt(orderNo=" + orderNo + ", " +
			"pickupAddress=" + pickupAddress + ", " +
            "deliveryAddress=" + deliveryAddress + ", " +
            "goodsType=" + goodsType + ", " +
            "weight=" + weight + ", " +
            "remarks=" + remarks + ", " +
            "amountCents=" + amountCents + ", " +
            "destinationToPickupM=" + destinationToPickupM + ", " +
            "deliveryDistanceM=" + deliveryDistanceM + ", " +
			"freeReassignDeadlineEpochMs=" + freeReassignDeadlineEpochMs + ")";
	}
}
