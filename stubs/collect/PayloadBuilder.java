// Stand-in for the map SDK's upload header builder: holds the hasher, packer, template and field values.
package collect;

import android.content.Context;

public class PayloadBuilder {

    private final Context context;
    private final Hasher hasher;
    private final Packer packer;
    private final String template;
    private final String[] values;

    public PayloadBuilder(Context context, Hasher hasher, Packer packer, String template, String... values) {
        this.context = context;
        this.hasher = hasher;
        this.packer = packer;
        this.template = template;
        this.values = values;
    }
}
