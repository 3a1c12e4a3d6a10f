// Stands in for the Beacon analytics SDK: the settings given to BeaconReport.start.
package com.tencent.tmsbeacon.event.open;

public final class BeaconConfig {

    public final String androidID;
    public final String model;
    public final long normalPollingTime;

    private BeaconConfig(Builder builder) {
        this.androidID = builder.androidID;
        this.model = builder.model;
        this.normalPollingTime = builder.normalPollingTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String androidID;
        private String model;
        private long normalPollingTime;

        public Builder setAndroidID(String androidID) {
            this.androidID = androidID;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setNormalPollingTime(long normalPollingTime) {
            this.normalPollingTime = normalPollingTime;
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig(this);
        }
    }
}
