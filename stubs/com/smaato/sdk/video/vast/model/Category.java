package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Category element model, built by its Builder. */
public class Category {
    public final String categoryCode;

    Category(Builder builder) {
        categoryCode = builder.categoryCode;
    }

    public static class Builder {
        private String categoryCode;

        public Builder setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }

        public Category build() {
            return new Category(this);
        }
    }
}
