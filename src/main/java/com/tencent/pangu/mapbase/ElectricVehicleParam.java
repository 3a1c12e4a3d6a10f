package com.tencent.pangu.mapbase;

/**
 * Charging-point search extension of RangeOnMapParam (its evParam). No caller reads or writes a
 * member yet, so it carries none; equality is by identity.
 */
public class ElectricVehicleParam {
}
