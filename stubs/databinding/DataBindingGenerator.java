// Stand-in for the Android data-binding compiler (it runs only inside the Android Gradle plugin); see the class comment.
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stand-in for the Android data-binding compiler, which does not run outside Gradle.
 *
 * Run by the build before aapt. It copies src/main/res to target/generated-res; every layout with
 * a {@code <layout>} root is written there without that wrapper, its root tagged
 * {@code layout/<name>_0}. For each such layout it writes XBinding and XBindingImpl in the shape
 * of the checked-in FragmentHomeBinding/FragmentHomeBindingImpl (fields alphabetical, slots in
 * document order), skipping a class that src/main/java already holds, and the mapper classes
 * DataBindingUtil looks up (the app's DataBinderMapperImpl, androidx.databinding.DataBinderMapperImpl
 * and DataBindingComponent).
 *
 * Arguments: srcRes srcJava outRes outJava appPackage.
 */
public class DataBindingGenerator {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    record BoundView(String id, String field, String type, int slot) {
    }

    public static void main(String[] args) throws Exception {
        Path srcRes = Path.of(args[0]);
        Path srcJava = Path.of(args[1]);
        Path outRes = Path.of(args[2]);
        Path outJava = Path.of(args[3]);
        String pkg = args[4];
        deleteTree(outRes);
        deleteTree(outJava);
        Path bindingDir = outJava.resolve(pkg.replace('.', '/') + "/databinding");
        Files.createDirectories(bindingDir);
        Map<String, String> layouts = new TreeMap<>();
        try (Stream<Path> files = Files.walk(srcRes)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Path out = outRes.resolve(srcRes.relativize(file).toString());
                Files.createDirectories(out.getParent());
                String dir = file.getParent().getFileName().toString();
                if (dir.startsWith("layout") && file.toString().endsWith(".xml")) {
                    String name = file.getFileName().toString().replaceAll("\\.xml$", "");
                    String binding = unwrap(file, out, name, srcJava, bindingDir, pkg);
                    if (binding != null) {
                        layouts.put(name, binding);
                    }
                } else {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        writeMappers(outJava, pkg, layouts);
    }

    /** Writes the plain copy of a layout and, for a binding layout, its classes; returns the binding's name. */
    private static String unwrap(Path file, Path out, String name, Path srcJava, Path bindingDir, String pkg) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(file.toFile());
        Element layout = doc.getDocumentElement();
        if (!layout.getTagName().equals("layout")) {
            Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
            return null;
        }
        Element root = null;
        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Any data block is skipped and its variables never reach the generated classes,
            // unlike the data-binding compiler, which makes a field and a setter for each declared
            // variable.
            if (n instanceof Element e && !e.getTagName().equals("data")) {
                root = e;
                break;
            }
        }
        Document plain = factory.newDocumentBuilder().newDocument();
        Element newRoot = (Element) plain.importNode(root, true);
        plain.appendChild(newRoot);
        NamedNodeMap attrs = layout.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("xmlns")) {
                newRoot.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
            }
        }
        // Only the root is tagged, and attributes holding binding expressions are copied as
        // written, whereas the data-binding compiler removes those expressions from the processed
        // layout and tags each view that carries one.
        newRoot.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        StringWriter xml = new StringWriter();
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        transformer.transform(new DOMSource(plain), new StreamResult(xml));
        Files.writeString(out, xml.toString());

        List<BoundView> views = new ArrayList<>();
        collect(newRoot, views, true);
        String binding = pascal(name) + "Binding";
        Path srcDir = srcJava.resolve(pkg.replace('.', '/') + "/databinding");
        if (!Files.exists(srcDir.resolve(binding + ".java"))) {
            Files.writeString(bindingDir.resolve(binding + ".java"), abstractClass(pkg, name, binding, views));
        }
        if (!Files.exists(srcDir.resolve(binding + "Impl.java"))) {
            Files.writeString(bindingDir.resolve(binding + "Impl.java"), implClass(pkg, binding, views, viewType(newRoot.getTagName())));
        }
        return binding;
    }

    private static void collect(Element e, List<BoundView> views, boolean isRoot) {
        String id = e.getAttributeNS(ANDROID, "id");
        if (!id.isEmpty() && !isRoot) {
            String name = id.substring(id.indexOf('/') + 1);
            views.add(new BoundView(name, camel(name), viewType(e.getTagName()), views.size() + 1));
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element child) {
                collect(child, views, false);
            }
        }
    }

    private static String viewType(String tag) {
        if (tag.contains(".")) {
            return tag;
        }
        return switch (tag) {
            case "View", "ViewStub", "SurfaceView", "TextureView" -> "android.view." + tag;
            case "WebView" -> "android.webkit." + tag;
            default -> "android.widget." + tag;
        };
    }

    private static String camel(String id) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : id.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    private static String pascal(String name) {
        String c = camel(name);
        return Character.toUpperCase(c.charAt(0)) + c.substring(1);
    }

    private static List<BoundView> alphabetical(List<BoundView> views) {
        Map<String, BoundView> byField = new TreeMap<>();
        for (BoundView v : views) {
            byField.putIfAbsent(v.field(), v);
        }
        return new ArrayList<>(byField.values());
    }

    private static String abstractClass(String pkg, String layout, String binding, List<BoundView> views) {
        StringBuilder sb = new StringBuilder();
        sb.append("package ").append(pkg).append(".databinding;\n\n")
                .append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(pkg).append(".R;\n\n")
                .append("public abstract class ").append(binding).append(" extends ViewDataBinding {\n");
        List<BoundView> fields = alphabetical(views);
        for (BoundView v : fields) {
            sb.append("  @NonNull\n  public final ").append(v.type()).append(' ').append(v.field()).append(";\n\n");
        }
        sb.append("  protected ").append(binding).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (BoundView v : fields) {
            sb.append(",\n      ").append(v.type()).append(' ').append(v.field());
        }
        sb.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (BoundView v : fields) {
            sb.append("    this.").append(v.field()).append(" = ").append(v.field()).append(";\n");
        }
        sb.append("  }\n\n");
        String r = "R.layout." + layout;
        sb.append("  @NonNull\n  public static ").append(binding).append(" inflate(@NonNull LayoutInflater inflater,\n")
                .append("      @Nullable ViewGroup parent, boolean attachToParent) {\n")
                .append("    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  @Deprecated\n  public static ").append(binding).append(" inflate(@NonNull LayoutInflater inflater,\n")
                .append("      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<").append(binding).append(">inflateInternal(inflater, ").append(r)
                .append(", parent, attachToParent, component);\n  }\n\n")
                .append("  @NonNull\n  public static ").append(binding).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  @Deprecated\n  public static ").append(binding).append(" inflate(@NonNull LayoutInflater inflater,\n")
                .append("      @Nullable Object component) {\n")
                .append("    return ViewDataBinding.<").append(binding).append(">inflateInternal(inflater, ").append(r)
                .append(", null, false, component);\n  }\n\n")
                .append("  public static ").append(binding).append(" bind(@NonNull View view) {\n")
                .append("    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @Deprecated\n  public static ").append(binding).append(" bind(@NonNull View view, @Nullable Object component) {\n")
                .append("    return (").append(binding).append(")bind(component, view, ").append(r).append(");\n  }\n}\n");
        return sb.toString();
    }

    private static String implClass(String pkg, String binding, List<BoundView> views, String rootType) {
        StringBuilder sb = new StringBuilder();
        sb.append("package ").append(pkg).append(".databinding;\n\n")
                .append("import android.util.SparseIntArray;\nimport android.view.View;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(pkg).append(".R;\n\n")
                .append("public class ").append(binding).append("Impl extends ").append(binding).append(" {\n\n")
                .append("  @Nullable\n  private static final ViewDataBinding.IncludedLayouts sIncludes;\n\n")
                .append("  @Nullable\n  private static final SparseIntArray sViewsWithIds;\n  static {\n")
                .append("    sIncludes = null;\n    sViewsWithIds = new SparseIntArray();\n");
        Map<String, Integer> slotOfField = new LinkedHashMap<>();
        for (BoundView v : views) {
            sb.append("    sViewsWithIds.put(R.id.").append(v.id()).append(", ").append(v.slot()).append(");\n");
            slotOfField.putIfAbsent(v.field(), v.slot());
        }
        sb.append("  }\n  @NonNull\n  private final ").append(rootType).append(" mboundView0;\n\n")
                .append("  public ").append(binding).append("Impl(@Nullable DataBindingComponent bindingComponent,\n")
                .append("      @NonNull View root) {\n")
                .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(views.size() + 1)
                .append(", sIncludes, sViewsWithIds));\n  }\n")
                .append("  private ").append(binding).append("Impl(DataBindingComponent bindingComponent, View root,\n")
                .append("      Object[] bindings) {\n    super(bindingComponent, root, 0\n");
        for (BoundView v : alphabetical(views)) {
            sb.append("        , (").append(v.type()).append(") bindings[").append(slotOfField.get(v.field())).append("]\n");
        }
        // The generated setVariable stores nothing and returns true for any id, and
        // executeBindings only clears the dirty flags, so no binding expression is ever evaluated;
        // the data-binding compiler returns false for ids the layout does not declare and
        // evaluates the expressions in executeBindings.
        sb.append("        );\n    this.mboundView0 = (").append(rootType).append(") bindings[0];\n")
                .append("    this.mboundView0.setTag(null);\n    setRootTag(root);\n    invalidateAll();\n  }\n\n")
                .append("  @Override\n  public void invalidateAll() {\n    synchronized(this) {\n        mDirtyFlags = 0x1L;\n    }\n")
                .append("    requestRebind();\n  }\n\n")
                .append("  @Override\n  public boolean hasPendingBindings() {\n    synchronized(this) {\n")
                .append("      if (mDirtyFlags != 0) {\n        return true;\n      }\n    }\n    return false;\n  }\n\n")
                .append("  @Override\n  public boolean setVariable(int variableId, @Nullable Object variable)  {\n")
                .append("    boolean variableSet = true;\n      return variableSet;\n  }\n\n")
                .append("  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n")
                .append("    return false;\n  }\n\n")
                .append("  @Override\n  protected void executeBindings() {\n    synchronized(this) {\n      mDirtyFlags = 0;\n    }\n  }\n")
                .append("  // dirty flag\n  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;\n}\n");
        return sb.toString();
    }

    private static void writeMappers(Path outJava, String pkg, Map<String, String> layouts) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("package ").append(pkg).append(";\n\n")
                .append("import android.view.View;\n\nimport androidx.databinding.DataBinderMapper;\n")
                .append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("public class DataBinderMapperImpl extends DataBinderMapper {\n")
                .append("  @Override\n  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {\n");
        for (Map.Entry<String, String> e : layouts.entrySet()) {
            sb.append("    if (layoutId == R.layout.").append(e.getKey()).append(") {\n")
                    .append("      Object tag = view.getTag();\n")
                    .append("      if (\"layout/").append(e.getKey()).append("_0\".equals(tag)) {\n")
                    .append("        return new ").append(pkg).append(".databinding.").append(e.getValue()).append("Impl(component, view);\n")
                    .append("      }\n      throw new IllegalArgumentException(\"The tag for ").append(e.getKey())
                    .append(" is invalid. Received: \" + tag);\n    }\n");
        }
        sb.append("    return null;\n  }\n\n")
                .append("  @Override\n  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {\n")
                .append("    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);\n  }\n\n")
                .append("  @Override\n  public int getLayoutId(String tag) {\n    if (tag == null) {\n      return 0;\n    }\n")
                .append("    switch (tag) {\n");
        for (String layout : layouts.keySet()) {
            sb.append("      case \"layout/").append(layout).append("_0\":\n        return R.layout.").append(layout).append(";\n");
        }
        sb.append("      default:\n        return 0;\n    }\n  }\n\n")
                .append("  @Override\n  public String convertBrIdToString(int localId) {\n    return localId == 0 ? \"_all\" : null;\n  }\n}\n");
        Files.writeString(outJava.resolve(pkg.replace('.', '/') + "/DataBinderMapperImpl.java"), sb);

        Path androidx = outJava.resolve("androidx/databinding");
        Files.createDirectories(androidx);
        Files.writeString(androidx.resolve("DataBinderMapperImpl.java"), "package androidx.databinding;\n\n"
                + "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                + "  DataBinderMapperImpl() {\n    addMapper(new " + pkg + ".DataBinderMapperImpl());\n  }\n}\n");
        Files.writeString(androidx.resolve("DataBindingComponent.java"), "package androidx.databinding;\n\n"
                + "public interface DataBindingComponent {\n}\n");
    }

    private static void deleteTree(Path dir) throws Exception {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path p : files.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
