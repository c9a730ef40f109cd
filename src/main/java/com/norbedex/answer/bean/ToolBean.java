/*
 * Holds the tool list as categories and tools under data; a tool belongs to the category whose
 * categoryId matches its own.
 */
package com.norbedex.answer.bean;

import java.util.List;

/**
 * The bundled tool list: categories and the tools in them.
 */
public class ToolBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Categories and tools sit in two separate lists; nothing here nests the tools under their
         * category.
         */
        private List<CategoryListBean> categoryList;
        private List<ToolListBean> toolList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public List<ToolListBean> getToolList() {
            return toolList;
        }

        public static class CategoryListBean {
            private int categoryId;
            private String categoryName;
            private int pic;
            /**
             * pic and click are the only fields with setters; the other fields are only read
             * through getters.
             */
            private boolean click;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getPic() {
                return pic;
            }

            public void setPic(int pic) {
                this.pic = pic;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }

        public static class ToolListBean {
            private String toolName;
            private String toolUrl;
            /**
             * Matches a CategoryListBean's categoryId; this is the only tie between a tool and its
             * category.
             */
            private int categoryId;

            public String getToolName() {
                return toolName;
            }

            public String getToolUrl() {
                return toolUrl;
            }

            public int getCategoryId() {
                return categoryId;
            }
        }
    }
}
