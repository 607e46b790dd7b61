# Writes <out>/<pkg as path>/R.java from aapt's merged R.txt (first file). With a library's own
# R.txt as second file, only that library's symbols are written, with the merged values.
# usage: awk -v pkg=a.b -v out=dir -f gen-r.awk merged/R.txt [lib/R.txt]
FNR == NR {
  key = $2 " " $3
  val[key] = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val[key])
  arr[key] = ($1 == "int[]")
  if (!(key in seen)) { seen[key] = 1; order[++n] = key }
  next
}
{
  key = $2 " " $3
  if (!(key in want)) { want[key] = 1; lib[++m] = key; libarr[key] = ($1 == "int[]") }
}
END {
  if (m == 0) { for (i = 1; i <= n; i++) { lib[i] = order[i]; libarr[order[i]] = arr[order[i]] } m = n }
  path = pkg; gsub(/\./, "/", path)
  dir = out "/" path; system("mkdir -p " dir)
  file = dir "/R.java"
  print "package " pkg ";\n\npublic final class R {" > file
  ntypes = 0
  for (i = 1; i <= m; i++) { split(lib[i], kv, " "); if (!(kv[1] in typeseen)) { typeseen[kv[1]] = 1; types[++ntypes] = kv[1] } }
  for (t = 1; t <= ntypes; t++) {
    print "    public static final class " types[t] " {" > file
    for (i = 1; i <= m; i++) {
      split(lib[i], kv, " "); if (kv[1] != types[t]) continue
      v = val[lib[i]]
      if (v == "") { twin = kv[1] " " kv[2]; sub(/_android_/, "_", twin); v = val[twin] }
      if (libarr[lib[i]]) { if (v == "") v = "{ }"; print "        public static final int[] " kv[2] " = " v ";" > file }
      else { if (v == "") v = "0"; print "        public static final int " kv[2] " = " v ";" > file }
    }
    print "    }" > file
  }
  print "}" > file
  close(file)
}
