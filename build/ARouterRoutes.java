// Build step for ARouter, run after the compile: arouter-compiler generates the route classes from the
// @Route, @Interceptor and @Autowired annotations of the compiled classes, then LogisticsCenter.loadRouterMap()
// is rewritten to register them, as ARouter's auto-register Gradle plugin does (there is no dex to scan).
// arouter-compiler 1.5.2 looks for support-library fragments and arouter-api 1.5.2 calls the support
// library; as Jetifier does, both are pointed at AndroidX first.
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Runs three passes over one classes directory, in order: ARouter's own classes are retargeted at
 * AndroidX, route classes are generated and compiled into the same directory, and LogisticsCenter
 * is then rewritten to name them. Each pass reads what the one before it wrote.
 */
public class ARouterRoutes {
    /**
     * Internal (slash) name, used both to find the class file and as the owner of the field and
     * method instructions emitted into loadRouterMap.
     */
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    /**
     * Internal names for ClassRemapper; only these three support types are renamed, and any other
     * support-library reference passes through unchanged.
     */
    static final Map<String, String> JETIFY_TYPES = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
    // the same types as the compiler's string constants name them
    static final Map<String, String> JETIFY = JETIFY_TYPES.entrySet().stream().collect(Collectors.toMap(
            e -> e.getKey().replace('/', '.'), e -> e.getValue().replace('/', '.')));
    /**
     * Annotation type descriptors as they appear in a class file. A class counts as annotated when
     * its raw bytes contain any of them; annotation attributes are not parsed.
     */
    static final List<String> ANNOTATIONS = List.of(
            "Lcom/alibaba/android/arouter/facade/annotation/Route;",
            "Lcom/alibaba/android/arouter/facade/annotation/Interceptor;",
            "Lcom/alibaba/android/arouter/facade/annotation/Autowired;");

    /**
     * Takes four arguments, in order: the compiled classes directory, a tools directory whose
     * arouter folder holds the processor jars, the compile classpath, and the directory for
     * generated sources. Fewer arguments end in an ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Path tools = Path.of(args[1]);
        String classpath = args[2];
        Path generated = Path.of(args[3]);

        // Rewrites each ARouter class in place with the type map. Flags 0 copy maxima and stack
        // map frames as they are, which holds because only type names change. The directory must
        // exist, or Files.walk throws.
        try (Stream<Path> files = Files.walk(classes.resolve("com/alibaba/android/arouter"))) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, new SimpleRemapper(JETIFY_TYPES)), 0);
                Files.write(p, writer.toByteArray());
            }
        }
        // Binary names of the app classes to hand to the annotation processor.
        List<String> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                // Backslashes become slashes, so the prefix test and the name below also work with
                // Windows paths.
                String name = classes.relativize(p).toString().replace('\\', '/');
                // ARouter's own classes are skipped, so only app classes are scanned for the
                // annotations.
                if (name.startsWith("com/alibaba/android/arouter/")) {
                    continue;
                }
                // ISO-8859-1 maps each byte to exactly one char, so contains finds an ASCII
                // descriptor whatever else the file holds.
                String text = new String(Files.readAllBytes(p), java.nio.charset.StandardCharsets.ISO_8859_1);
                if (ANNOTATIONS.stream().anyMatch(text::contains)) {
                    // Drops ".class" (6 chars) and turns separators and '$' into dots, so
                    // com/app/Main$Page.class becomes com.app.Main.Page, the form javac takes as a
                    // class name.
                    annotated.add(name.substring(0, name.length() - 6).replace('/', '.').replace('$', '.'));
                }
            }
        }
        // With nothing annotated the processor is not run, but register still rewrites
        // loadRouterMap, leaving only the flag reset and no register calls.
        if (!annotated.isEmpty()) {
            List<String> processorPath = new ArrayList<>();
            // Every jar in tools/arouter joins the processor path; a jar whose name starts with
            // arouter-compiler is replaced by its jetified copy, and the rest go in as they are.
            try (Stream<Path> jars = Files.list(tools.resolve("arouter"))) {
                for (Path jar : jars.toList()) {
                    if (jar.getFileName().toString().startsWith("arouter-compiler")) {
                        Path jetified = tools.resolve("arouter-compiler-androidx.jar");
                        jetify(jar, jetified);
                        processorPath.add(jetified.toString());
                    } else {
                        processorPath.add(jar.toString());
                    }
                }
            }
            // The classes directory comes first, so the processor resolves app types from the
            // freshly compiled classes before the given classpath.
            String cp = classes + java.io.File.pathSeparator + classpath;
            Files.createDirectories(generated);
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            // Class names rather than sources are passed, so javac runs the processors over the
            // compiled classes. -proc:only generates without compiling, -implicit:none writes no
            // class files for implicitly loaded sources, and generated sources go to the -s
            // directory.
            int result = javac.getTask(null, null, null, List.of("-proc:only", "-implicit:none", "-nowarn",
                    "-processorpath", String.join(java.io.File.pathSeparator, processorPath),
                    "-AAROUTER_MODULE_NAME=app", "-cp", cp, "-s", generated.toString(), "-d", classes.toString()),
                    annotated, null).call() ? 0 : 1;
            if (result != 0) {
                throw new IllegalStateException("arouter-compiler failed");
            }
            // A second javac run compiles the generated sources into the classes directory with
            // processors off, so register below finds them in the routes package.
            try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null);
                 Stream<Path> sources = Files.walk(generated)) {
                List<Path> java = sources.filter(f -> f.toString().endsWith(".java")).toList();
                if (!javac.getTask(null, fm, null, List.of("-proc:none", "-nowarn", "--release", "17", "-cp", cp,
                        "-d", classes.toString()), null, fm.getJavaFileObjectsFromPaths(java)).call()) {
                    throw new IllegalStateException("route classes did not compile");
                }
            }
        }
        // Runs even when nothing was generated, so loadRouterMap is replaced on every run that
        // gets this far.
        register(classes);
    }

    /**
     * Copies a jar entry by entry to out. In each class it replaces only string constants that
     * equal a dotted support type name, using the AndroidX name; type references are not remapped
     * here, and non-class entries are copied byte for byte.
     */
    static void jetify(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            // getNextEntry moves to the next entry, and readAllBytes then reads only that entry's
            // data.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                        @Override
                        public FieldVisitor visitField(int a, String n, String d, String s, Object value) {
                            // Constant values of fields, such as static final Strings, are swapped
                            // only when the whole string is a key, such as
                            // "android.support.v4.app.Fragment"; a string that merely contains a
                            // key is left alone.
                            return super.visitField(a, n, d, s, value instanceof String v ? JETIFY.getOrDefault(v, v) : value);
                        }

                        @Override
                        public MethodVisitor visitMethod(int a, String n, String d, String s, String[] x) {
                            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(a, n, d, s, x)) {
                                @Override
                                public void visitLdcInsn(Object value) {
                                    // Strings loaded by ldc in method code get the same
                                    // exact-match swap.
                                    super.visitLdcInsn(value instanceof String v ? JETIFY.getOrDefault(v, v) : value);
                                }
                            };
                        }
                    }, 0);
                    data = writer.toByteArray();
                }
                // Only the name is copied, so each entry gets fresh default metadata and
                // compression rather than those of the source entry.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
            }
        }
    }

    /**
     * Finds the generated root, provider and interceptor classes and replaces the body of
     * loadRouterMap in LogisticsCenter with one register call per class name.
     */
    static void register(Path classes) throws IOException {
        Path center = classes.resolve(CENTER + ".class");
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        List<String> found = List.of();
        // A missing routes directory leaves the list empty instead of failing.
        if (Files.isDirectory(routes)) {
            try (Stream<Path> files = Files.list(routes)) {
                // Matches names such as ARouter$$Root$$app.class, but not ARouter$$Group$$ files
                // or nested classes, whose names hold a further '$'. Sorting fixes the register
                // order across runs.
                found = files.map(p -> p.getFileName().toString())
                        .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class"))
                        .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                        .sorted().collect(Collectors.toList());
            }
        }
        // Effectively final copy for the anonymous visitor to capture.
        List<String> names = found;
        // COMPUTE_MAXS sizes the new body. The emitted code has no branches, so it needs no
        // frames, and other methods keep their frames because reader flags 0 copy them.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(center)).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                // The method is declared to the writer before the name check, so every method,
                // including the replaced one, keeps its descriptor and access flags.
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // Matches by name alone, so any method called loadRouterMap is replaced; it must
                // return void, since only RETURN is emitted.
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                // Emits the new body straight into the writer; returning null below makes
                // ClassReader skip the original instructions, so none of them remain.
                mv.visitCode();
                // registerByPlugin is set to false before the calls. With two names found, the
                // body is ICONST_0 and PUTSTATIC, then LDC and INVOKESTATIC twice, then RETURN.
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String route : names) {
                    mv.visitLdcInsn(route);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // The values passed here are ignored, because COMPUTE_MAXS recomputes them.
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouterRoutes: " + names.size() + " route classes registered");
    }
}
