#!/bin/bash
# Starts a real Eclipse workbench (the 4.34 bundles that Maven brings in) with the plug-in
# com.ibm.dmh.external.wsed.ui, under Xvfb when no display is set.
#
#   015_ui/run-workbench.sh [--example] [--seconds N] [--screenshot FILE] [-- workbench args]
#
#   --example          also install the LPEX example fragment (examples/.../LpexExample plays the
#                      LPEX editor's part: preload, editor actions, dead code)
#   --seconds N        stop the workbench after N seconds (default: run until closed)
#   --screenshot FILE  take a screenshot of the display just before stopping
#
# It starts the client's stand-in analysis server on port DMH_PORT (default 9080) and gives the
# plug-in that port as its default; user and password are set on the preference page
# (Window > Preferences > Mainframe Analysis; the stand-in's user is dmh, password dmh).
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
EXAMPLE=; SECONDS_TO_RUN=; SHOT=
while [ $# -gt 0 ]; do
  case "$1" in
    --example) EXAMPLE=1 ;;
    --seconds) SECONDS_TO_RUN=$2; shift ;;
    --screenshot) SHOT=$2; shift ;;
    --) shift; break ;;
    *) break ;;
  esac
  shift
done

[ -f target/classpath.txt ] && [ -f target/classes/plugin.xml ] || mvn -B -q package -DskipTests

W=$ROOT/target/workbench
rm -rf "$W"; mkdir -p "$W/plugins" "$W/configuration"
UI=$W/plugins/com.ibm.dmh.external.wsed.ui_1.0.0
mkdir -p "$UI/lib"

# The manifest of a jar (the JDK's jar tool, no unzip needed).
manifest_of() {
  local t; t=$(mktemp -d)
  (cd "$t" && jar xf "$1" META-INF/MANIFEST.MF 2>/dev/null; cat META-INF/MANIFEST.MF 2>/dev/null)
  rm -rf "$t"
}

# Every OSGi bundle among the dependencies goes to plugins/, the plain jars onto the plug-in's
# Bundle-ClassPath.
BUNDLES=; LIBS=.; OSGI=
for j in $(tr ':' ' ' < target/classpath.txt); do
  sn=$(manifest_of "$j" | tr -d '\r' | grep -m1 '^Bundle-SymbolicName:' \
       | sed 's/^Bundle-SymbolicName: *//; s/[;, ].*//' || true)
  if [ -n "$sn" ]; then
    cp "$j" "$W/plugins/"
    b=$(basename "$j")
    case "$sn" in
      org.eclipse.osgi) OSGI=$W/plugins/$b; continue ;;
      org.eclipse.equinox.common) s=@2:start ;;
      org.apache.felix.scr|org.eclipse.equinox.event) s=@2:start ;;
      org.eclipse.core.runtime) s=@start ;;
      *) s= ;;
    esac
    BUNDLES="$BUNDLES,reference:file:$W/plugins/$b$s"
  else
    cp "$j" "$UI/lib/"
    LIBS="$LIBS,lib/$(basename "$j")"
  fi
done

# Bundles that the workbench requires under the names of its own update site, made here from
# the plain Maven jars: a manifest that puts the jars on the class path and exports their packages.
wrap() {
  local bsn=$1 version=$2 imports=$3; shift 3
  local d=$W/plugins/${bsn}_$version cp=. pkgs=
  mkdir -p "$d/META-INF"
  for j in "$@"; do
    cp "$j" "$d/"; cp="$cp,$(basename "$j")"
    pkgs="$pkgs $(jar tf "$j" | grep '\.class$' | grep -v '^META-INF' | sed 's|/[^/]*$||; s|/|.|g' | sort -u)"
  done
  exports=$(for p in $pkgs; do printf ',%s;version="%s"' "$p" "$version"; done)
  { echo "Manifest-Version: 1.0"; echo "Bundle-ManifestVersion: 2"
    echo "Bundle-SymbolicName: $bsn"; echo "Bundle-Version: $version"
    echo "Bundle-ClassPath: $cp"; echo "Export-Package: ${exports#,}"
    [ -n "$imports" ] && echo "Import-Package: $imports"
    echo "DynamicImport-Package: *"; } > "$d/META-INF/MANIFEST.MF"
  BUNDLES="$BUNDLES,reference:file:$d"
}
jar_of() { tr ':' '\n' < target/classpath.txt | grep -m1 "/$1-[0-9][^/]*\.jar$"; }
wrap org.apache.batik.css 1.17.0 'org.w3c.css.sac;version="1.3.0"' $(jar_of batik-css) $(jar_of batik-util) \
  $(jar_of batik-constants) $(jar_of batik-i18n) $(jar_of batik-shared-resources) $(jar_of xmlgraphics-commons)
wrap org.apache.commons.jxpath 1.4.0 '' $(jar_of commons-jxpath)

# The plug-in itself: the built classes with its manifest, plugin.xml, resources and icons.
cp -r target/classes/. "$UI/"
rm -rf "$UI/org/eclipse/jface" "$UI/examples"
sed -i "s|^Bundle-ClassPath: .*|Bundle-ClassPath: $LIBS|" "$UI/META-INF/MANIFEST.MF"
BUNDLES="$BUNDLES,reference:file:$UI"

# GEF 3.2 calls org.eclipse.jface.util.Assert, which current JFace lacks: a fragment of
# org.eclipse.jface carries the stand-in from stubs/.
F=$W/plugins/org.eclipse.jface.assert_1.0.0
mkdir -p "$F/META-INF" "$F/org/eclipse/jface/util"
cp target/classes/org/eclipse/jface/util/Assert*.class "$F/org/eclipse/jface/util/"
printf 'Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: org.eclipse.jface.assert\nBundle-Version: 1.0.0\nFragment-Host: org.eclipse.jface\n' > "$F/META-INF/MANIFEST.MF"
BUNDLES="$BUNDLES,reference:file:$F"

# The z/OS project navigator, whose icons the search result labels load: a stand-in bundle that
# holds only those icons (stubs/ftt-navigator).
N=$W/plugins/com.ibm.ftt.ui.views.project.navigator_1.0.0
mkdir -p "$N/META-INF"
cp -r stubs/ftt-navigator/icons "$N/"
printf 'Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: com.ibm.ftt.ui.views.project.navigator\nBundle-Version: 1.0.0\n' > "$N/META-INF/MANIFEST.MF"
BUNDLES="$BUNDLES,reference:file:$N"

if [ -n "$EXAMPLE" ]; then
  # The example fragment plays the LPEX editor's part: it registers the LPEX text editor for
  # COBOL and PL/I sources and runs examples/.../LpexExample when the workbench has started.
  E=$W/plugins/com.ibm.lpex.example_1.0.0
  mkdir -p "$E/META-INF"
  cp -r target/classes/examples "$E/"
  printf 'Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: com.ibm.lpex.example;singleton:=true\nBundle-Version: 1.0.0\nFragment-Host: com.ibm.dmh.external.wsed.ui\n' > "$E/META-INF/MANIFEST.MF"
  cat > "$E/fragment.xml" <<'EOF'
<?xml version="1.0" encoding="UTF-8"?>
<?eclipse version="3.2"?>
<fragment>
   <extension point="org.eclipse.ui.editors">
      <editor id="com.ibm.lpex.example.editor" name="LPEX Editor" extensions="cbl,cob,cpy,pli,pl1,inc"
            default="true" class="com.ibm.lpex.alef.LpexTextEditor"/>
   </extension>
   <extension point="org.eclipse.ui.startup">
      <startup class="examples.lpex.LpexExample"/>
   </extension>
</fragment>
EOF
  BUNDLES="$BUNDLES,reference:file:$E"
fi

cat > "$W/configuration/config.ini" <<EOF
osgi.bundles=${BUNDLES#,}
osgi.bundles.defaultStartLevel=4
osgi.framework=file:$OSGI
eclipse.application=org.eclipse.ui.ide.workbench
eclipse.pluginCustomization=$W/configuration/plugin_customization.ini
osgi.instance.area=$W/workspace
osgi.configuration.cascaded=false
EOF
cat > "$W/configuration/plugin_customization.ini" <<EOF
com.ibm.dmh.external.wsed.ui/port=${DMH_PORT:-9080}
org.eclipse.ui/showIntro=false
EOF

# The client's stand-in analysis server, over its asset store with the source locations moved
# into project dmh of this workspace (the sources are examples/workbench/*.cbl), and with the
# data store PAYFILE as a relationship of PAYROLL, so that the diagram has something to draw.
# It serves HTTPS with the self-signed key pair of its keystore, made on its first start, which
# the workbench trusts.
PORT=${DMH_PORT:-9080}; KEYSTORE=$ROOT/target/wsaa-standin.p12
mkdir -p "$W/workspace/dmh/src"
cp examples/workbench/*.cbl "$W/workspace/dmh/src/"
sed "s|/dmh/src|$W/workspace/dmh/src|g" stubs/src/main/resources/standin/wsaa/assets.txt > "$W/assets.txt"
echo "rel P1 DataStore DS1" >> "$W/assets.txt"
java -cp "target/classes:$(cat target/classpath.txt)" standin.wsaa.WsaaStandInServer "$PORT" "$W/assets.txt" &
SERVER_PID=$!
for i in $(seq 20); do [ -f "$KEYSTORE" ] && break; sleep 0.5; done

XVFB_PID=
if [ -z "$DISPLAY" ]; then
  export DISPLAY=:${XVFB_DISPLAY:-97}
  Xvfb "$DISPLAY" -screen 0 1280x900x24 >/dev/null 2>&1 &
  XVFB_PID=$!
  sleep 2
fi

java -Dosgi.requiredJavaVersion=17 -Dosgi.install.area="file:$W/" -Ddmh.port="$PORT" \
  -Djavax.net.ssl.trustStore="$KEYSTORE" -Djavax.net.ssl.trustStorePassword=standin \
  $DMH_JAVA_OPTS -cp "$OSGI" org.eclipse.core.runtime.adaptor.EclipseStarter \
  -configuration "$W/configuration" -data "$W/workspace" -consoleLog -nosplash "$@" &
ECLIPSE_PID=$!

if [ -n "$SECONDS_TO_RUN" ]; then
  sleep "$SECONDS_TO_RUN"
  [ -n "$SHOT" ] && import -window root "$SHOT"
  kill "$ECLIPSE_PID" 2>/dev/null || true
fi
wait "$ECLIPSE_PID" || true
kill "$SERVER_PID" 2>/dev/null || true
[ -n "$XVFB_PID" ] && kill "$XVFB_PID"
exit 0
