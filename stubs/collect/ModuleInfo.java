// Stand-in for the map SDK's module description: name, versions and type of one registered module.
package collect;

public class ModuleInfo {

    public int type;
    private String name;
    private String sdkVersion;
    private String product;
    private String edition;

    public String getName() {
        return name;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getProduct() {
        return product;
    }

    public String getEdition() {
        return edition;
    }
}
