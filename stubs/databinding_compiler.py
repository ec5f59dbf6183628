"""Stand-in for the data-binding compiler, which no registry here serves.

For each layout named it writes the binding: a typed field for each view with an id, set by a
constructor taking the views in the order of the fields' names, and an Impl finding the views
where the app has none; then the layout-id to binding lookup.
Arguments: PACKAGE SOURCE_DIR LAYOUT_DIR OUT_DIR LAYOUT...
"""
import os
import re
import sys

package, source_dir, layout_dir, out_dir = sys.argv[1:5]
folder = package.replace(".", "/") + "/databinding/"
NEXT = ",\n                "


def write(path, text):
    os.makedirs(os.path.dirname(os.path.join(out_dir, path)), exist_ok=True)
    with open(os.path.join(out_dir, path), "w") as f:
        f.write(f"package {os.path.dirname(path).replace('/', '.')};\n\n{text}")


lookups = ""
for layout in sys.argv[5:]:
    with open(os.path.join(layout_dir, layout + ".xml")) as f:
        tags = re.findall(r'<([\w.]+)[^>]*?android:id="@\+id/(\w+)"', f.read())
    views = sorted((re.sub(r"_(\w)", lambda m: m.group(1).upper(), view_id), tag if "." in tag else
                    ("android.view." if tag == "View" else "android.widget.") + tag,
                    view_id) for tag, view_id in tags)
    name = "".join(word.capitalize() for word in layout.split("_")) + "Binding"
    fields = "".join(f"    public final {type} {field};\n" for field, type, _ in views)
    params = "".join(f"{NEXT}{type} {field}" for field, type, _ in views)
    sets = "".join(f"        this.{field} = {field};\n" for field, _, _ in views)
    write(folder + name + ".java", f"""\
public abstract class {name} extends androidx.databinding.ViewDataBinding {{

{fields}
    protected {name}(androidx.databinding.DataBindingComponent component,
            android.view.View root, int localFieldCount{params}) {{
        super(component, root, localFieldCount);
{sets}    }}
}}
""")
    if not os.path.exists(os.path.join(source_dir, folder + name + "Impl.java")):
        finds = "".join(f"{NEXT}({type}) root.findViewById({package}.R.id.{view_id})"
                        for _, type, view_id in views)
        write(folder + name + "Impl.java", f"""\
public class {name}Impl extends {name} {{

    public {name}Impl(androidx.databinding.DataBindingComponent component,
            android.view.View root) {{
        super(component, root, 0{finds});
        setRootTag(root);
    }}

    public void invalidateAll() {{
    }}

    public boolean hasPendingBindings() {{
        return false;
    }}

    public boolean setVariable(int variableId, Object variable) {{
        return false;
    }}

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    protected void executeBindings() {{
    }}
}}
""")
    lookups += f"""\
        if (layoutId == {package}.R.layout.{layout}) {{
            return new {package}.databinding.{name}Impl(component, view);
        }}
"""
write("androidx/databinding/DataBinderMapperImpl.java", f"""\
public class DataBinderMapperImpl {{

    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view,
            int layoutId) {{
{lookups}        return null;
    }}
}}
""")
