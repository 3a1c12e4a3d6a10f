/*
 * Tracks a separation status code together with a pedestrian position and a vehicle position. The
 * constructor creates both points, so a new instance has non-null positions. clone gives the copy
 * its own point objects. equals and hashCode cover the status and both points by value, treating
 * two null points as equal.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

public class PedestrianVehicleSeparation implements Cloneable{
    /**
     * Status values for pedestrianVehicleSeparationStatus; a new instance starts with status 0,
     * the initial value of PVS_InCar.
     */
    public static int PVS_InCar = 0;
    public static int PVS_OutCar = 1;

    private int pedestrianVehicleSeparationStatus;
    public com.tencent.pangu.mapbase.common.PosPoint pedestrianPosition;
    public com.tencent.pangu.mapbase.common.PosPoint vehiclePosition;

    public PedestrianVehicleSeparation(){
        this.pedestrianPosition = new PosPoint();
        this.vehiclePosition = new PosPoint();
    }

    public PedestrianVehicleSeparation clone() {
        // Copy stays null if super.clone throws, and then the failure is reported and null
        // returned; otherwise each non-null point is replaced with its clone.
        PedestrianVehicleSeparation Copy = null;
        try {
            Copy = (PedestrianVehicleSeparation) super.clone();

            if (pedestrianPosition != null) {
                Copy.pedestrianPosition = pedestrianPosition.clone();
            }
            if ( vehiclePosition != null) {
                Copy.vehiclePosition = vehiclePosition.clone();
            }
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }
        return Copy;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PedestrianVehicleSeparation pedestrianVehicleSeparation = (PedestrianVehicleSeparation) o;
            if (this.pedestrianVehicleSeparationStatus != pedestrianVehicleSeparation.pedestrianVehicleSeparationStatus) {
                return false;
            } else {
                Object position = this.pedestrianPosition;
                Object otherPosition = pedestrianVehicleSeparation.pedestrianPosition;
                // Null-safe: a null pedestrianPosition matches only another null one; otherwise
                // PosPoint.equals decides.
                if (position != null) {
                    if (!position.equals(otherPosition)) {
                        return false;
                    }
                } else if (otherPosition != null) {
                    return false;
                }

                position = this.vehiclePosition;
                otherPosition = pedestrianVehicleSeparation.vehiclePosition;
                // The same null-safe rule applies to vehiclePosition, and its result is the final
                // answer.
                if (position != null) {
                    return position.equals(otherPosition);
                } else {
                    boolean result;
                    if (otherPosition == null) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
                }
            }
        } else {
            return false;
        }
    }

    public PosPoint getPedestrianPosition() {
        return this.pedestrianPosition;
    }

    public int getPedestrianVehicleSeparationStatus() {
        return this.pedestrianVehicleSeparationStatus;
    }

    public PosPoint getVehiclePosition() {
        return this.vehiclePosition;
    }

    public int hashCode() {
        int status = this.pedestrianVehicleSeparationStatus;
        Object position = this.pedestrianPosition;
        int vehicleHash = 0;
        int pedestrianHash;
        if (position != null) {
            pedestrianHash = position.hashCode();
        } else {
            pedestrianHash = 0;
        }

        position = this.vehiclePosition;
        if (position != null) {
            vehicleHash = position.hashCode();
        }

        // Combines the parts with multiplier 31, using 0 for a null point. For example, status 1
        // with both points null gives (1*31 + 0)*31 + 0 = 961; equal objects hash alike because
        // equals checks the same three parts.
        return (status * 31 + pedestrianHash) * 31 + vehicleHash;
    }

    public void setPedestrianPosition(PosPoint pedestrianPosition) {
        this.pedestrianPosition = pedestrianPosition;
    }

    public void setPedestrianVehicleSeparationStatus(int pedestrianVehicleSeparationStatus) {
        this.pedestrianVehicleSeparationStatus = pedestrianVehicleSeparationStatus;
    }

    /**
     * Stores the given point by reference, and null is accepted.
     */
    public void setVehiclePosition(PosPoint vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PedestrianVehicleSeparation{");
        builder.append("PVSS=");
        builder.append(this.pedestrianVehicleSeparationStatus);
        builder.append("，");
        builder.append("pPoint=");
        // Calls toString on each point directly, unlike equals and hashCode, so both points must
        // be non-null here or this throws NullPointerException.
        builder.append(this.pedestrianPosition.toString());
        builder.append(", ");
        builder.append("vPoint=");
        builder.append(this.vehiclePosition.toString());
        builder.append("}");
        return builder.toString();
    }
}
