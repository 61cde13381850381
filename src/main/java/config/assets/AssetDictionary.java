/*
 * Loads a two-column text asset into a map when the object is built, then serves that map as the
 * dictionary mapping. Subclasses supply only the asset name.
 */
package config.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import dictionary.MapDictionary;

/**
 * 资产文件字典
 **/
public abstract class AssetDictionary extends MapDictionary {

    public final Context appContext;
    public final Map<String, String[]> table;

    /**
     * 构造函数
     **/
    public AssetDictionary(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        this.table = new HashMap<>();
        // This runs inside the constructor, so a subclass's getAssetName is called before the
        // subclass's own field initializers have run. It must return the name without depending on
        // them.
        loadTable();
    }

    /**
     * 获取资产文件项
     **/
    @Override
    public Map<String, String[]> getMapping() {
        return this.table;
    }

    /**
     * 加载资产文件项，每行两列：第一列以单引号分隔，第二列为键
     **/
    public final void loadTable() {
        BufferedReader br = null;
        try {
            InputStream in = appContext.getAssets().open(getAssetName());
            br = new BufferedReader(new InputStreamReader(in));
            String text;
            while ((text = br.readLine()) != null) {
                // Example: the line "ab'cd XY" stores key XY with value {ab, cd}. A line with
                // leading spaces or a third column does not split into exactly two parts, so it is
                // skipped. A repeated key replaces the earlier entry.
                String[] tabCols = text.split("\\s+");
                if (tabCols != null && tabCols.length == 2) {
                    String[] pinyins = tabCols[0].split("'");
                    table.put(tabCols[1], pinyins);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取资产文件名称
     **/
    public abstract String getAssetName();

}
